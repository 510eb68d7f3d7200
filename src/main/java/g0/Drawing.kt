@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package g0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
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

/** `DrawScope` in compiled form: colours, offsets, sizes and radii packed. */
interface e_2 : DrawScope {
    fun v(dp: Float) = dp.dp.toPx()
    fun d() = size.packedValue
    fun q(path: Any?, color: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, mask: Int) =
        drawPath((path as e0.g_2).a.asComposePath(), Color(color.toULong()), alpha, style, colorFilter)

    companion object {
        /** `drawRoundRect`; the defaults mask leaves the top left at zero and the alpha at 1. */
        @JvmStatic
        fun S(scope: e_2, color: Long, topLeft: Long, size: Long, radius: Long, style: DrawStyle, alpha: Float, mask: Int) =
            scope.drawRoundRect(
                Color(color.toULong()), if (mask and 2 != 0) Offset.Zero else Offset(topLeft), Size(size),
                CornerRadius(radius), style, if (mask and 32 != 0) 1f else alpha,
            )
    }
}

object h {
    @JvmField val a = Fill
}

/** `Stroke(width, miter, cap, join)`; the defaults mask leaves the others at their defaults. */
fun i_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) = Stroke(
    width, if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    if (mask and 4 != 0) Stroke.DefaultCap else StrokeCap(cap), if (mask and 8 != 0) Stroke.DefaultJoin else StrokeJoin(join),
)
