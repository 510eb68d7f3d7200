/*
 * Draws a Material switch through restartable. The caller owns checked, and a null onCheckedChange
 * leaves the switch passive.
 */
package app.geometry

import runtime.restartable
import androidx.compose.material3.Switch
import androidx.compose.ui.Modifier
import app.ui.billing.ToggleCall

object GeometryFactory {
    /** A switch (also named Controls.toggle). */
    @JvmStatic
    fun ToggleRow(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, composer: Any?, changed: Int, default: Int) =
        restartable(composer, -1093615342, ToggleCall(checked, onCheckedChange, modifier, changed, default)) {
            Switch(checked, onCheckedChange, modifier ?: Modifier)
        }
}
