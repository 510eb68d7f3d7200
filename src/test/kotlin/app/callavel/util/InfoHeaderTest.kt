/*
 * Renders AppUtils.InfoHeader in a plain ComponentActivity through Compiled, passing the composer
 * by hand. It then reads the screen's texts in order and taps the button by its label to check
 * that the click lambda ran.
 */
package app.callavel.util

import runtime.Compiled
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.res.painterResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfoHeaderTest {
    @Test
    fun showsItsTitleAndTextAndItsButtonRunsTheAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicked = false
        activity.setContent {
            // painterResource is composable, so the icon has to be resolved inside setContent
            // rather than before it.
            val icon = painterResource(0x7f08005a)
            Compiled { composer, _ ->
                AppUtils.InfoHeader("Under maintenance", "Try later", "Try again", { clicked = true }, 0L, icon, composer, 0, 16)
            }
        }
        // idle runs the main looper in 50 ms steps, 500 ms by default, so composition and layout
        // finish before the texts are read.
        idle()
        assertEquals(listOf("Under maintenance", "Try later", "Try again"), activity.texts())
        activity.tap("Try again")
        assertTrue(clicked)
    }
}
