package e6

import runtime.compose
import androidx.compose.foundation.Canvas
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius

object g_2 {
    /** `CornerRadius(x, y)`, packed. */
    @JvmStatic
    fun F(x: Float, y: Float): Long = CornerRadius(x, y).packedValue

    /** `Canvas(modifier, onDraw)`: the draw block gets the draw scope in compiled form. */
    @JvmStatic
    fun D(modifier: Modifier, onDraw: (Any?) -> Unit, composer: Any?, changed: Int) = compose(composer) {
        Canvas(modifier) { onDraw(g0.e_2(this)) }
    }
}
