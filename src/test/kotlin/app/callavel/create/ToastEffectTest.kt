/*
 * Checks that ToastEffect shows a toast only once its message state holds text. The state starts
 * as null and the main looper is drained, so no toast exists yet. Then the state is given a string
 * resource and the looper is drained again, which makes the toast appear with the expected text.
 */
package app.callavel.create

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToastEffectTest {
    @Test
    fun aNewMessageShowsAsAToast() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val message = mutableStateOf<String?>(null)
        activity.setContent { ToastEffect(activity, message) }
        // Draining the main looper lets the first composition, and any effect it starts, run
        // before the null case is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getLatestToast())

        message.value = activity.getString(2131755183)
        // A second drain is needed because the toast appears only after the looper processes the
        // state change.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please write the lyrics.", ShadowToast.getTextOfLatestToast())
    }
}
