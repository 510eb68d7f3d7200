/*
 * Composer-taking controls: a toggle that forwards to GeometryFactory.ToggleRow, a button that
 * debounces clicks, and a remembered painter lookup.
 */
package controls

import runtime.compose
import runtime.composeValue
import runtime.Composer
import android.os.SystemClock
import app.geometry.GeometryFactory
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object Controls {
    /**
     * The callback is cast to take a Boolean, so it must accept one.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggle(checked: Boolean, onCheckedChange: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
        GeometryFactory.ToggleRow(checked, onCheckedChange as (Boolean) -> Unit, modifier, composer, changed, default)

    /** A full-width button that ignores clicks for [interval] ms after a click it ran. */
    @JvmStatic
    fun timedButton(modifier: Modifier?, text: String, onClick: Function0<*>, interval: Long, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            // A one-element array keeps the last click time across recompositions without
            // triggering recomposition when it changes. A value of 0 means no click has been made
            // yet.
            val lastClick = remember { longArrayOf(0L) }
            Button(
                {
                    val now = SystemClock.elapsedRealtime()
                    // elapsedRealtime is not affected by wall-clock changes. For example, with an
                    // interval of 1000, a click at 5000 ms runs, one at 5600 is ignored, and one
                    // at 6000 runs.
                    if (lastClick[0] == 0L || now - lastClick[0] >= interval) {
                        lastClick[0] = now
                        onClick()
                    }
                },
                modifier ?: Modifier.fillMaxWidth(),
            ) { Text(text) }
        }

    @JvmStatic
    fun painterResource(composer: Composer, id: Int): Painter = composer.composeValue { painterResource(id) }
}
