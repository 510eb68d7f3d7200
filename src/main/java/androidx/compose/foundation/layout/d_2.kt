@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size modifiers in compiled form. */
object d_2 {
    @JvmField
    val a = Modifier.fillMaxWidth() as FillElement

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

    /** A dialog's width bounds: `sizeIn(minWidth = 280.dp, maxWidth = 560.dp)`; `k` adds a modifier after it. */
    @JvmStatic
    fun l(modifier: Modifier) = Then(modifier.sizeIn(minWidth = 280.dp, maxWidth = 560.dp))

    class Then(private val modifier: Modifier) {
        fun k(other: Modifier) = modifier.then(other)
    }
}
