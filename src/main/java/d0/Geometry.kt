package d0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** `Offset`'s coordinates, from its packed value. */
object c_2 {
    @JvmStatic
    fun d(offset: Long) = Offset(offset).x

    @JvmStatic
    fun e(offset: Long) = Offset(offset).y
}

/** A `Rect` in compiled form: [f] translates it by a packed offset. */
class d_2(@JvmField val rect: Rect) {
    fun f(offset: Long) = d_2(rect.translate(Offset(offset)))
}

/** `Size`'s width, from its packed value. */
object f_2 {
    @JvmStatic
    fun e(size: Long) = Size(size).width
}
