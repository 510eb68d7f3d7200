/*
 * Shows the settings screen on its own in a ComponentActivity through Compiled, with lambdas that
 * record paywall and sign-out requests. The screen runs against a local Backend started once for
 * the whole class. Class setup points the app at that backend and fixes the sign-in token and
 * email through system properties. Every test first writes the device id and runs
 * SignInHubActivity, so an account is signed in before the screen appears. Screen text is read in
 * order, and a value is found as the item right after its label.
 */
package screens

import runtime.Compiled
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.callavel.preferences.PreferencesHolder
import auth.createLoginBody
import backend.Backend
import com.example.callavel.application.CallavelApplication
import com.google.android.gms.auth.api.signin.SignInHubActivity
import common.GeometryFactory
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import repository.RetrofitRepositoryImpl
import settings.BrushFactory
import start.click
import start.screenText

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    companion object {
        /**
         * Started when the companion loads and stopped after the last test, so all tests share one
         * server.
         */
        private val backend = Backend.start(0)

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("callavel.baseUrl", backend.baseUrl())
            System.setProperty("signin.idToken", "settings-token")
            System.setProperty("signin.email", "ada@example.com")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            listOf("callavel.baseUrl", "signin.idToken", "signin.email").forEach(System::clearProperty)
        }
    }

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var paywallOpened = false
    private var signedOut = false

    private val app = RuntimeEnvironment.getApplication() as CallavelApplication

    @Before
    fun signIn() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
        // Running SignInHubActivity with the client's sign-in intent is how each test gets the
        // signed-in account that the screen reads.
        Robolectric.buildActivity(SignInHubActivity::class.java, GeometryFactory.googleSignInClient!!.signInIntent).create()
    }

    /** Shows the screen as the navigation does (no view model given) and waits for [done]. */
    private fun show(done: () -> Boolean = { true }) {
        activity.setContent {
            Compiled { composer, _ -> BrushFactory.SettingsScreen({ paywallOpened = true }, { signedOut = true }, null, composer, 0, 4) }
        }
        // Checks done up to 50 times with a 100 ms idle between checks, then idles once more so
        // the final state is laid out.
        repeat(50) { if (!done()) idle() }
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun texts() = screenText(activity.window.decorView).map { it.second }

    private fun click(text: String) {
        click(activity.window.decorView, text)
        idle()
    }

    @Test
    fun showsTheSignedInEmailAndTheBackendsCredits() {
        val api = (app.container.retrofitRepository as RetrofitRepositoryImpl).apiService
        // Logging in and saving the token lets the subscription request succeed, which gives the 5
        // credits waited for below.
        PreferencesHolder(app).saveToken(runBlocking { api.login(createLoginBody(app)) }.data.token)
        show { "5" in texts() }
        val shown = texts()
        assertEquals("ada@example.com", shown[shown.indexOf("Account") + 1])
        assertEquals("5", shown[shown.indexOf("Credits") + 1])
        assertEquals("Free plan", shown[shown.indexOf("Plan") + 1])
        // device-7 is the ANDROID_ID written in signIn.
        assertTrue(shown.containsAll(listOf("2.7.8", "device-7")))
    }

    @Test
    fun anAccountThatGaveNoEmailShowsNone() {
        // A second sign-in with a plain intent, rather than the client's, leaves an account that
        // gave no email.
        Robolectric.buildActivity(SignInHubActivity::class.java, Intent(app, SignInHubActivity::class.java)).create()
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e } // what would stop the app on a device
        try {
            show()
        } finally {
            // The handler is cleared so that later work on this thread no longer reports into this
            // test's list.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(emptyList<Throwable>(), crashes)
        val shown = texts()
        // A missing email shows as empty text after the Account label instead of crashing.
        assertEquals("", shown[shown.indexOf("Account") + 1])
    }

    @Test
    fun aRefusedSubscriptionIsToasted() {
        // No login token is saved here, so the subscription request is refused with 401 and its
        // message is toasted.
        show { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("HTTP 401 Unauthorized", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRowsTapStartsItsIntent() {
        show()
        click("Security")
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        click("Email")
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail intent carries the signed-in address as its text.
        assertEquals("ada@example.com", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theButtonsRunTheActionsGiven() {
        show()
        click("Get more credits")
        click("Sign out")
        // Both flags being set shows that each button ran the lambda passed for it.
        assertTrue(paywallOpened && signedOut)
    }
}
