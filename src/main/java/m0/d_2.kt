@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m0

import L.compose
import P1.l_2
import android.content.Context
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.PopulateVisibleList
import ui.showError

object d_2 {
    /** `IntSize(width, height)`, packed. */
    @JvmStatic
    fun f(width: Int, height: Int): Long = IntSize(width, height).packedValue

    /** `Offset(x, y)`, packed. */
    @JvmStatic
    fun i(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** `Modifier.windowInsetsPadding(insets)`. */
    @JvmStatic
    fun u(modifier: Modifier, insets: D.Q0) = modifier.windowInsetsPadding(insets.insets)

    /** Keeps [visible] equal to the back stack entries in [transitions] whose lifecycle is started. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(visible: List<*>, transitions: Collection<*>, composer: Any?, changed: Int) = compose(composer) {
        (visible as MutableList<NavBackStackEntry>).PopulateVisibleList(transitions as Collection<NavBackStackEntry>)
    }

    /** Shows a playback error that is not retried. */
    @JvmStatic
    fun Z(context: Context, error: l_2) = showError(context, error.exception)
}
