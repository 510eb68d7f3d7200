/*
 * Turns packed colour Longs and blend-mode ints into Compose colour types: a solid brush, a
 * blend-mode colour filter over a given native filter, and the platform tint filter.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.actualTintColorFilter

typealias SolidColor = androidx.compose.ui.graphics.SolidColor

fun SolidColor(color: Long) = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

/** `BlendModeColorFilter(color, blendMode, nativeColorFilter)`. */
fun BlendColorFilter(color: Long, blendMode: Int, native: android.graphics.ColorFilter): ColorFilter =
    BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode), native)

/** The platform's tint colour filter. */
object NativeColorFilters {
    // Returns the object itself, for callers that reach it through an instance getter.
    val instance get() = this

    // The colour is rebuilt from all 64 bits of its packed value via toULong.
    fun create(color: Long, blendMode: Int): android.graphics.ColorFilter =
        actualTintColorFilter(Color(color.toULong()), BlendMode(blendMode))
}
