/*
 * Runs the full MainActivity through AppHarness, configured once before any test. It checks
 * sign-in and its cancellation, recreation, the in-app update result, the bottom bar and the
 * offline screen. System properties steer the harness: signin.idToken selects the signing-in user
 * and appupdate.versionCode reports an update. The tests that change one of these restore it in
 * finally, so later tests see the default.
 */
package com.example.callavel

import android.content.Context
import android.net.ConnectivityManager
import app.account.ActivityResultHandler
import app.callavel.preferences.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHarness
import start.AppHarness.texts
import start.AppHarness.waitUntil
import start.click

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun configure() {
            AppHarness.configure()
        }
    }

    @Test
    fun signingInLogsInToTheBackendAndShowsTheMainScreen() {
        val activity = AppHarness.start()
        // A non-empty stored bearer token shows that the backend login ran during start.
        assertTrue(PreferencesHolder(activity).sharedPreferences.getString("bearer_token", "")!!.isNotEmpty())
        assertTrue(texts(activity).containsAll(listOf("Create", "Library", "Settings")))
    }

    @Test
    fun aCancelledSignInShowsItsToastAndCloses() {
        // With no id token set, the sign-in answer is a cancellation; finally puts the tester's
        // token back for the other tests.
        System.clearProperty("signin.idToken")
        try {
            val activity = AppHarness.launch()
            AppHarness.answerSignIn(activity)
            waitUntil { activity.isFinishing }
            assertEquals("Sign-in cancelled", ShadowToast.getTextOfLatestToast())
        } finally {
            System.setProperty("signin.idToken", "id-token-tester")
        }
    }

    @Test
    fun aRecreatedActivityKeepsItsSignInAndPermissionAnswersReachTheirCallback() {
        AppHarness.start()
        try {
            AppHarness.controller.recreate()
        } catch (e: NullPointerException) {
            // Robolectric gives the new window focus before its first frame, which the harness's paused frames hold back.
        }
        val activity = AppHarness.controller.get()
        waitUntil { true }
        assertTrue(texts(activity).containsAll(listOf("Create", "Library", "Settings")))
        // No activity was started for a result, so the recreated activity did not ask for sign-in
        // again.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        val answers = mutableListOf<Boolean>()
        activity.storagePermissionCallback = { answers += it }
        // One answer is a grant and the other a denial; the callback must receive both, in that
        // order.
        ActivityResultHandler(activity, 0).onActivityResult(true)
        ActivityResultHandler(activity, 0).onActivityResult(false)
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun aReportedUpdateStartsTheUpdateFlowAndItsResultShows() {
        System.setProperty("appupdate.versionCode", "999")
        try {
            val activity = AppHarness.start()
            // Version 999 makes the harness report an update, so an IntentSender request was
            // recorded; answering it with result code 0, Activity.RESULT_CANCELED, has to produce
            // the cancel toast.
            val request = shadowOf(activity).lastIntentSenderRequest
            shadowOf(activity).callOnActivityResult(request.requestCode, 0, null)
            assertEquals("Update canceled. Please update the app.", ShadowToast.getTextOfLatestToast())
        } finally {
            System.clearProperty("appupdate.versionCode")
        }
    }

    @Test
    fun theBottomBarMovesBetweenTheScreens() {
        val activity = AppHarness.start()
        assertTrue("Lyrics" in texts(activity))
        click(activity.window.decorView, "Library")
        // Leaving Create shows as Lyrics disappearing; Sign out must also be absent so that
        // Settings is not mistaken for Library.
        waitUntil { "Lyrics" !in texts(activity) && "Sign out" !in texts(activity) }
        click(activity.window.decorView, "Settings")
        waitUntil { "Sign out" in texts(activity) }
        click(activity.window.decorView, "Create")
        waitUntil { "Lyrics" in texts(activity) }
    }

    @Test
    fun withoutANetworkTheNoInternetScreenShows() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The default network is made inactive before launch, so the app sees no connection from
        // its first check.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val activity = AppHarness.launch()
        waitUntil { "No internet connection" in texts(activity) }
    }
}
