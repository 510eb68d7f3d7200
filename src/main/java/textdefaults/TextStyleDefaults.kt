/*
 * Fills a text style's unset attributes with defaults, resolving the direction-dependent ones for
 * the given layout direction.
 */
package textdefaults

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection

object TextStyleDefaults {
    @JvmStatic
    fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle =
        androidx.compose.ui.text.resolveDefaults(style, direction)
}
