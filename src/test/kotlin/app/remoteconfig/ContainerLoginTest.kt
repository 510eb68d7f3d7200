/*
 * Starts a local Backend and points callavel.baseUrl at it to check how the API service of
 * RemoteConfigUpdates carries the login token. A first call without a token gets 401. The token
 * from a login is then saved through PreferencesHolder, after which the same service succeeds, and
 * so does the service of a container built afterwards.
 */
package app.remoteconfig

import app.callavel.preferences.PreferencesHolder
import backend.Backend
import com.example.callavel.data.login.body.LoginBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.RetrofitRepositoryImpl
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ContainerLoginTest {
    @Test
    fun aLoginStoresTheTokenAndTheNextCallCarriesIt() = runBlocking<Unit> {
        val backend = Backend.start(0)
        System.setProperty("callavel.baseUrl", backend.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        val api = (RemoteConfigUpdates(context, 3).retrofitRepository as RetrofitRepositoryImpl).apiService
        // assertThrows takes a plain block, so the suspend call is wrapped in its own runBlocking.
        assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { api.getSubscription() } }.code())

        val body = LoginBody("id-token", "a@example.com", "A", "android", "1", "UTC", "US", "en", "device", "1.0", "35", "Pixel")
        PreferencesHolder(context).saveToken(api.login(body).data.token)
        // The service built before the login now succeeds, which shows the saved token is picked
        // up without rebuilding it.
        assertEquals("5", api.getSubscription().data.credits)
        // A container built later starts with the stored token.
        val restarted = (RemoteConfigUpdates(context, 3).retrofitRepository as RetrofitRepositoryImpl).apiService
        assertEquals("0", restarted.getSubscription().data.used)
        backend.stop()
        System.clearProperty("callavel.baseUrl")
    }
}
