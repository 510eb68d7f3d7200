@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package g0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** A `DrawScope` in compiled form: sizes, offsets and colours are packed values. */
class e_2(private val scope: DrawScope) {
    /** `dp.toPx()`. */
    fun v(dp: Float) = with(scope) { dp.dp.toPx() }

    /** `size`. */
    fun d() = scope.size.packedValue

    /** `drawPath(path, color, alpha, style, colorFilter, blendMode)`. */
    fun q(path: Any?, color: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawPath((path as e0.g_2).a.asComposePath(), Color(color.toULong()), alpha, style, colorFilter, BlendMode(blendMode))

    companion object {
        /** `drawRoundRect(color, topLeft, size, cornerRadius, style, alpha)`; bits 1 and 5 of the mask leave topLeft and alpha at their defaults. */
        @JvmStatic
        fun S(scope: e_2, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, alpha: Float, mask: Int) =
            scope.scope.drawRoundRect(
                Color(color.toULong()), if (mask and 2 != 0) Offset.Zero else Offset(topLeft), Size(size), CornerRadius(cornerRadius),
                style, if (mask and 32 != 0) 1f else alpha,
            )
    }
}

object h {
    @JvmField val a: DrawStyle = Fill
}

/** `Stroke(width, miter, cap, join)`; bits 1 to 3 of the mask leave miter, cap and join at their defaults. */
fun i_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) = Stroke(
    width,
    if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    StrokeCap(if (mask and 4 != 0) 0 else cap),
    StrokeJoin(if (mask and 8 != 0) 0 else join),
)
