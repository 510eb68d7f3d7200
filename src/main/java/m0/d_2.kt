@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m0

import P1.l_2
import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import ui.showError

object d_2 {
    /** `IntSize(width, height)`, packed. */
    @JvmStatic
    fun f(width: Int, height: Int) = IntSize(width, height).packedValue

    /** `Offset(x, y)`, packed. */
    @JvmStatic
    fun i(x: Float, y: Float) = Offset(x, y).packedValue

    /** Shows a playback error that is not retried. */
    @JvmStatic
    fun Z(context: Context, error: l_2) = showError(context, error.exception)
}
