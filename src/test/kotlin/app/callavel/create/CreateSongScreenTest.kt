/*
 * Drives the create screen in Robolectric against one backend shared by the whole class, whose URL
 * the companion puts in a system property. Each test signs in a fresh random user and composes the
 * screen with callbacks that record the created songs and the paywall. It then types into the
 * fields and taps the buttons.
 */
package app.callavel.create

import runtime.Compiled
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.callavel.login.LoginBodyFactory
import app.callavel.preferences.PreferencesHolder
import app.callavel.repository.RetrofitRepositoryImpl
import app.callavel.util.AppUtils
import app.callavel.util.idle
import app.callavel.util.idleUntil
import app.callavel.util.tap
import app.callavel.util.texts
import app.callavel.util.type
import backend.Backend
import com.example.callavel.application.CallavelApplication
import com.example.callavel.data.create.body.CreateBody
import com.example.callavel.data.create.response.Item
import com.google.android.gms.auth.api.signin.SignInHubActivity
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** The create screen as the app's navigation composes it, under the app's Application, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateSongScreenTest {
    companion object {
        private val backend = Backend.start(0)

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheBackend() {
            System.setProperty("callavel.baseUrl", backend.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            System.clearProperty("callavel.baseUrl")
            System.clearProperty("signin.idToken")
        }
    }

    /**
     * JUnit makes a new instance per test, so each test gets its own set-up activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var songs: Any? = null
    private var paywallOpened = false

    // Each test's user has signed in with a Google account of their own, so the screen can log in.
    init {
        // A new random token per test instance keeps users apart, so credits spent in one test do
        // not reach another.
        System.setProperty("signin.idToken", UUID.randomUUID().toString())
        Robolectric.buildActivity(SignInHubActivity::class.java, Intent(activity, SignInHubActivity::class.java).putExtra("idToken", true)).create()
    }

    private fun showScreen() {
        activity.setContent {
            Compiled { composer, _ ->
                AppUtils.CreateSongScreen(null, { created: Any? -> songs = created }, { paywallOpened = true }, composer, 0, 1)
            }
        }
        // Waits for the Create button's text, then drains the remaining work so the screen has
        // settled.
        idleUntil { "Create" in activity.texts() }
        idle()
    }

    private fun fillForm() {
        // Fields 0, 1 and 2 take the lyrics, style and title; the empty-field toast lists them in
        // the same order.
        activity.type(0, "Morning light on the window pane")
        activity.type(1, "acoustic folk")
        activity.type(2, "Morning")
    }

    /** Spends the user's five free credits at the backend. */
    private fun spendCredits() = runBlocking {
        val api = ((activity.application as CallavelApplication).container.retrofitRepository as RetrofitRepositoryImpl).api
        // Saving the login token makes the create calls below count against this test's user.
        PreferencesHolder(activity).saveToken(api.login(LoginBodyFactory.create(activity)).data.token)
        repeat(5) { api.createSong(CreateBody("Old", "Old lyrics", "pop", false)) }
    }

    @Test
    fun theSongsTheBackendMadeFromTheFormOpenAndTheFormIsCleared() {
        showScreen()
        fillForm()
        activity.tap("Create")
        activity.tap("Create", inDialog = true)
        idleUntil { songs != null }
        // The backend made two songs from the form, both carrying its title.
        assertEquals(listOf("Morning", "Morning"), (songs as List<Item>).map { it.title })
        idle()
        // Texts 1, 6 and 10 are the three fields, each empty after a successful create.
        assertEquals(listOf("", "", ""), activity.texts().filterIndexed { i, _ -> i in listOf(1, 6, 10) })
    }

    @Test
    fun aFailedStatusRequestEndsTheWaitWithItsToast() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the spinner's frames would run the polls' waits at once
        try {
            showScreen()
            fillForm()
            activity.tap("Create")
            activity.tap("Create", inDialog = true)
            // Waits for the creation wait message, then replaces the token so the next status
            // request fails with 401.
            idleUntil { "Creating your song…" in activity.texts() }
            PreferencesHolder(activity).saveToken("expired")
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("HTTP 401 Unauthorized", ShadowToast.getTextOfLatestToast())
            idleUntil { "Create" in activity.texts() }
            // The wait ends with the form back and the song callback never called.
            assertEquals(null, songs)
        } finally {
            // Unpauses before the final idle, so frames queued while paused run and later tests
            // see normal frames.
            ShadowChoreographer.setPaused(false)
            idle()
        }
    }

    @Test
    fun eachEmptyFieldGivesItsLineOfTheToast() {
        showScreen()
        // Clearing the untouched title field leaves all three fields empty, so each one
        // contributes a line.
        activity.type(2, "")
        activity.tap("Create")
        assertEquals("Please write the lyrics.\nPlease give a style.\nPlease give a title.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun zeroCreditsOpenThePaywall() {
        // Spending before the screen loads means it sees zero credits, and a single tap opens the
        // paywall without the confirm dialog.
        spendCredits()
        showScreen()
        fillForm()
        activity.tap("Create")
        assertTrue(paywallOpened)
        assertEquals("You have no credits left", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theMaintenanceNoticeReplacesTheForm() {
        // The remote config value, as the Firebase repository holds it (one per process: it outlives the test).
        val maintenanceInfo = (activity.application as CallavelApplication).container.firebaseRepository.maintenanceInfo
        // Set before showScreen, so the screen reads the maintenance flag when it first composes.
        maintenanceInfo.value = """[{"versionCode":78,"maintenanceActive":true}]"""
        try {
            showScreen()
            assertEquals(listOf("Under maintenance", "We are improving the service. Please try again later.", "Try again"), activity.texts())
        } finally {
            maintenanceInfo.value = null
        }
    }

    @Test
    fun aFailedCreateShowsItsToast() {
        showScreen()
        // Spending after the screen has loaded lets the form pass its check, so the backend
        // refuses the create and the toast shows HTTP 402.
        spendCredits()
        fillForm()
        activity.tap("Create")
        activity.tap("Create", inDialog = true)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("HTTP 402"))
    }
}
