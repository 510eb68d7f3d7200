package e0

import androidx.compose.ui.graphics.Color

/** `Color` in compiled form: [a] is the packed value; the statics are colour constants and helpers. */
class r_2(@JvmField val a: Long) {
    companion object {
        @JvmField val e: Long = Color.LightGray.value.toLong()
        @JvmField val f: Long = Color.Gray.value.toLong()
        @JvmField val l: Long = Color.Unspecified.value.toLong()

        /** `copy(alpha = alpha)`. */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun c(first: Long, second: Long): Boolean = first == second
    }
}
