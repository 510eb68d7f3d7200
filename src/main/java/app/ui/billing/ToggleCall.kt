/*
 * Calls GeometryFactory.ToggleRow again with the captured checked value, callback and modifier
 * each time invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.billing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.geometry.GeometryFactory

/* Restart lambda that re-invokes the toggle composable with the captured arguments. */
class ToggleCall(
    val checked: Boolean,
    val onCheckedChange: ((Boolean) -> Unit)?,
    val modifier: Modifier?,
    val changedBits: Int,
    val extraBits: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The flags come from the captured changedBits with the lowest bit set, not from the
        // changed argument, which is ignored; extraBits passes through unchanged.
        val c = updateChangedFlags(changedBits or 1)
        GeometryFactory.ToggleRow(checked, onCheckedChange, modifier, composer, c, extraBits)
    }
}
