/*
 * Builds a modifier that draws a ScrollIndicatorDrawer after the content, using an alpha State
 * from r.g_2.a and one remembered drawer for each combination of scroll state, sizes, alpha and
 * color. The drawer is rebuilt only when a key reports a change or nothing has been remembered
 * yet, so later passes reuse the same draw lambda.
 */
package app.ui.billing

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

/* Composed modifier: remembers a scroll indicator drawer for the current arguments and draws it with the content. */
class AnimatedScrollIndicatorModifier(
    val scrollState: ScrollState,
    val minWidth: Float,
    val maxWidth: Float,
    val thickness: Float,
    val color: Long
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-1231050175)
        val alpha = r.g_2.a(1.0f, r.d_2.o(150, 0, null, 6), null, composer, 54, 28)
        val keys = arrayOf<Any?>(scrollState, Dp(minWidth), Dp(maxWidth), alpha, Dp(thickness), Color(color.toULong()))
        composer.startReplaceableGroup(-568225417)
        var invalid = false
        // Every key is checked without short-circuiting, because composer.changed stores each key
        // in the slot table and must run the same number of times on every pass.
        for (key in keys) {
            invalid = invalid or composer.changed(key)
        }
        var drawer = composer.rememberedValue()
        if (invalid || drawer === Composer.Empty) {
            // Arguments are matched by position, so maxWidth fills the drawer's padding slot and
            // thickness fills its cornerRadius slot.
            drawer = ScrollIndicatorDrawer(scrollState, minWidth, maxWidth, thickness, color, alpha)
            composer.updateRememberedValue(drawer)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val result = modifier.drawWithContent(drawer as ContentDrawScope.() -> Unit)
        composer.endReplaceableGroup()
        return result
    }
}
