package app.callavel.create

import L.Compiled
import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.callavel.login.LoginBodyFactory
import app.callavel.preferences.PreferencesHolder
import app.callavel.repository.RetrofitRepositoryImpl
import app.callavel.util.AppUtils
import app.callavel.util.click
import app.callavel.util.idle
import app.callavel.util.idleUntil
import app.callavel.util.texts
import app.callavel.util.type
import app.remoteconfig.RemoteConfigUpdates
import backend.Backend
import com.example.callavel.data.create.body.CreateBody
import com.example.callavel.data.create.response.Item
import com.google.android.gms.auth.api.signin.SignInHubActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateSongScreenTest {
    private val backend = Backend.start(0).also { System.setProperty("callavel.baseUrl", it.baseUrl()) }
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    // The user has signed in with Google, so the screen can log in.
    init {
        System.setProperty("signin.idToken", "id-token")
        Robolectric.buildActivity(SignInHubActivity::class.java, Intent(activity, SignInHubActivity::class.java).putExtra("idToken", true)).create()
    }

    private val container = RemoteConfigUpdates(activity.applicationContext, 3)
    private val viewModel = SongViewModel2(container.retrofitRepository, PreferencesHolder(activity), container.firebaseRepository)
    private var songs: Any? = null
    private var paywallOpened = false

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("signin.idToken")
    }

    private fun showScreen() {
        activity.setContent {
            Compiled { composer, _ ->
                AppUtils.CreateSongScreen(viewModel, { created: Any? -> songs = created }, { paywallOpened = true }, composer, 0, 0)
            }
        }
        idleUntil { "Create" in activity.texts() }
        idle()
    }

    private fun fillForm() {
        activity.type(0, "Morning light on the window pane")
        activity.type(1, "acoustic folk")
        activity.type(2, "Morning")
    }

    /** Spends the user's five free credits at the backend. */
    private fun spendCredits() = runBlocking {
        val api = (container.retrofitRepository as RetrofitRepositoryImpl).api
        PreferencesHolder(activity).saveToken(api.login(LoginBodyFactory.create(activity)).data.token)
        repeat(5) { api.createSong(CreateBody("Old", "Old lyrics", "pop", false)) }
    }

    @Test
    fun theSongsTheBackendMadeFromTheFormOpenAndTheFormIsCleared() {
        showScreen()
        fillForm()
        activity.click("Create")
        activity.click("Create")
        idleUntil { songs != null }
        assertEquals(listOf("Morning", "Morning"), (songs as List<Item>).map { it.title })
        idle()
        assertEquals(listOf("", "", ""), activity.texts().filterIndexed { i, _ -> i in listOf(1, 6, 10) })
    }

    @Test
    fun eachEmptyFieldGivesItsLineOfTheToast() {
        showScreen()
        activity.type(2, "")
        activity.click("Create")
        assertEquals("Please write the lyrics.\nPlease give a style.\nPlease give a title.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun zeroCreditsOpenThePaywall() {
        spendCredits()
        showScreen()
        fillForm()
        activity.click("Create")
        assertTrue(paywallOpened)
        assertEquals("You have no credits left", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedCreateShowsItsToast() {
        showScreen()
        spendCredits()
        fillForm()
        activity.click("Create")
        activity.click("Create")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("HTTP 402"))
    }
}
