/*
 * Draws a text label in the labelLarge style inside a restartable group keyed -1845233175. Its
 * restart lambda rebuilds a ComposableCallLambda from the same arguments and calls it with the
 * composer it is given.
 */
package updates

import runtime.compiled
import runtime.Composer
import runtime.restartable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.paywall.ComposableCallLambda

object UpdateManagerFactory {
    @JvmStatic
    fun Label(changed: Int, default: Int, composer: Composer, modifier: Modifier, text: String) =
        restartable(composer, -1845233175, { c, _ -> ComposableCallLambda(modifier, text, changed, default)(c.compiled, 0) }) {
            Text(text, modifier, style = MaterialTheme.typography.labelLarge)
        }
}
