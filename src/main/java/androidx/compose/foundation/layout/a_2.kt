package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** `Modifier.padding` in compiled form; a bit set in a defaults mask leaves that side at 0. */
object a_2 {
    @JvmStatic
    fun i(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** `padding(start, top, end, bottom)`; bit 1 of the defaults mask leaves start at 0, bit 2 top, and so on. */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
        fun side(index: Int, value: Float) = if (mask and (1 shl index) != 0) 0.dp else value.dp
        return modifier.padding(side(0, start), side(1, top), side(2, end), side(3, bottom))
    }
}
