package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size modifiers in compiled form. */
object d_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun d(modifier: Modifier, height: Float) = modifier.height(height.dp)

    /** `heightIn(min, max)`; bit 1 of the defaults mask leaves min unspecified, bit 2 max. */
    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    @JvmStatic
    fun j(modifier: Modifier, size: Float) = modifier.size(size.dp)
}
