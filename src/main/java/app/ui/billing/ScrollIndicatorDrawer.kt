/*
 * Draws the content first. When the scroll state can scroll, it then draws a rounded bar along the
 * right edge whose length and position follow the scroll state, with the alpha State read on every
 * draw.
 */
package app.ui.billing

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import kotlin.math.max

/* Draw scroll indicator when scrolling is available. */
class ScrollIndicatorDrawer(
    val scrollState: ScrollState,
    val minWidth: Float,
    val padding: Float,
    val cornerRadius: Float,
    val color: Long,
    val alpha: State<Float>
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            drawContent()
            if (scrollState.maxValue > 0) {
                // visible part of the content, and the indicator length scaled to it
                val viewportHeight = size.height - scrollState.maxValue
                // For example, a height of 1000 px and a maxValue of 600 give a 400 px viewport
                // and a bar of 400 / 1000 * 400 = 160 px, which is kept unless minWidth in pixels
                // is larger.
                val indicatorHeight = max(viewportHeight / size.height * viewportHeight, Dp(minWidth).toPx())
                // The scroll progress spreads the bar over the free length, viewportHeight minus
                // indicatorHeight, and value is added on top. With the numbers above, value 0
                // gives 0 and value 600 gives 240 + 600 = 840, so the bar ends at 1000.
                val offsetY = (viewportHeight - indicatorHeight) * (scrollState.value.toFloat() / scrollState.maxValue) + scrollState.value
                val width = size.width
                // The padding value sets both the bar's width and its distance from the right
                // edge, so the bar sits flush against that edge.
                val topLeft = Offset(width - Dp(padding).toPx(), offsetY)
                val indicatorSize = Size(Dp(padding).toPx(), indicatorHeight)
                val currentAlpha = alpha.value
                val radius = Dp(cornerRadius).toPx()
                val corner = CornerRadius(radius, radius)
                drawRoundRect(
                    color = Color(color.toULong()),
                    topLeft = topLeft,
                    size = indicatorSize,
                    cornerRadius = corner,
                    alpha = currentAlpha
                )
            }
        }
    }
}
