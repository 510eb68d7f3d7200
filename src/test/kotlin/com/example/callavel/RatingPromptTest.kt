/*
 * Tests the rating prompt across sessions; one session is a fresh harness start whose latest
 * showing dialog is searched for the prompt's title. Before any test, a remote-config properties
 * file is written and named through remoteconfig.file, setting session=2, threshold=4 and
 * purchase_status=false; under these values the first session shows nothing and the second shows
 * the prompt. The test then changes the rating preference and publishes live config values. The
 * order of its steps matters, because every call to promptShown adds one more session.
 */
package com.example.callavel

import android.content.Context
import app.callavel.repository.FirebaseRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import start.AppHarness
import start.AppHarness.waitUntil
import start.screenText

@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun configure() {
            AppHarness.configure()
            val config = File.createTempFile("remote-config", ".properties")
            config.writeText("version_code=100\nsession=2\nthreshold=4\nsession_after_show_never=3\npurchase_status=false\n")
            System.setProperty("remoteconfig.file", config.path)
        }
    }

    /** One session: the app starts, and the prompt shows or not; the session then ends. */
    private fun promptShown(): Boolean {
        val activity = AppHarness.start()
        // Waiting for the view model's combined state gives the prompt decision time to run before
        // the dialog is looked at.
        waitUntil { activity.viewModel.combinedState.value != null }
        waitUntil { true }
        // Only a dialog still showing counts, since an earlier, dismissed dialog can still be the
        // latest one.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val shown = dialog != null && screenText(dialog.window!!.decorView).any { it.second == "Enjoying Callavel?" }
        // Dismissing the dialog and finishing the activity end the session, so the next call
        // starts a new one.
        dialog?.dismiss()
        activity.finish()
        return shown
    }

    @Test
    fun thePromptFollowsTheSessionsTheChoicesAndTheLiveConfig() {
        assertFalse(promptShown())
        assertTrue(promptShown())

        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("rating", Context.MODE_PRIVATE)
        // A recorded rating below the threshold has to keep the prompt away in the sessions that
        // follow.
        prefs.edit().putBoolean("rated_below_threshold", true).apply()
        assertFalse(promptShown())
        assertFalse(promptShown())

        prefs.edit().putBoolean("rated_below_threshold", false).apply()
        // With the low-rating flag cleared, publishing purchase_status=true has to suppress the
        // prompt as well.
        FirebaseRemoteConfig.getInstance().publish("purchase_status", "true")
        assertFalse(promptShown())
        assertFalse(promptShown())

        FirebaseRemoteConfig.getInstance().publish("minutes_after_song_created_for_freemium", "7")
        // A value published while the app runs has to reach the repository's remote config without
        // a restart.
        waitUntil { FirebaseRepository.instance.value.remoteConfig.minutesAfterSongCreatedForFreemium.value == "7" }
    }
}
