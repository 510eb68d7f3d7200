/*
 * Wraps three material3 pieces for compiled callers: a horizontal divider, a localized string
 * lookup and a painter Icon. Sizes arrive as plain Float dp values and colours as packed Long
 * bits.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package J

import runtime.compose
import runtime.composeValue
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.internal.Strings
import androidx.compose.material3.internal.getString
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** material3 `HorizontalDivider`. */
object S_2 {
    /**
     * A null modifier falls back to the empty Modifier; color is rebuilt from its packed bits
     * through toULong.
     */
    @JvmStatic
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Any?, changed: Int, default: Int) =
        compose(composer) { HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong())) }

    /** material3's string [id] (a `Strings` value, such as `m1_2.i`). */
    @JvmStatic
    fun n(composer: Any?, id: Int): String = composeValue(composer) { getString(Strings(id)) }
}

/** material3 `Icon` for a painter. */
object Z_2 {
    /**
     * tint holds a Color's packed bits, and a null modifier becomes the empty Modifier.
     */
    @JvmStatic
    fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, default: Int) =
        compose(composer) { Icon(painter, description, modifier ?: Modifier, Color(tint.toULong())) }
}
