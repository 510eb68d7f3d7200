/*
 * Signs in through AppHarness, opens Settings and taps Sign out. It then checks the toast, that no
 * Google account is left signed in, and that MainActivity is started anew while the old instance
 * finishes.
 */
package com.example.callavel

import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHarness
import start.AppHarness.texts
import start.AppHarness.waitUntil
import start.click

/** Its own process, as the app's sign-in client is made once per process, for the first Application. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun configure() {
            AppHarness.configure()
        }
    }

    @Test
    fun signingOutFromSettingsRestartsIntoSignIn() {
        val activity = AppHarness.start()
        click(activity.window.decorView, "Settings")
        waitUntil { "Sign out" in texts(activity) }
        click(activity.window.decorView, "Sign out")
        // The activity finishing marks the end of the sign-out path.
        waitUntil { activity.isFinishing }
        assertEquals("Signed out", ShadowToast.getTextOfLatestToast())
        assertNull(GoogleSignIn.getLastSignedInAccount(activity))
        // The next started activity is MainActivity itself, which begins again from sign-in.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
