/*
 * Groups small layout helpers that callers reach as statics: most forward to Compose or to Q4.b_2,
 * and sectionTitle composes a themed header row through the given composer.
 */
package layoututil

import runtime.compose
import runtime.Composer
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object LayoutUtil {
    /**
     * Clamps value to min..max, for example (12, 0, 10) gives 10; coerceIn throws if min exceeds
     * max.
     */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = Q4.b_2.f(composer, modifier)

    /** Pads the scrolled content by the keyboard, so a focused field is scrolled into view above it. */
    @JvmStatic
    fun keepFocusedVisible(modifier: Modifier, scrollState: ScrollState, composer: Composer): Modifier = modifier.imePadding()

    /** A section's header: its icon, then its title. */
    @JvmStatic
    fun sectionTitle(changed: Int, default: Int, composer: Composer, modifier: Modifier, text: String, icon: ImageVector) =
        composer.compose {
            // Vertical centring lines the icon up with the title text.
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description, so the title beside it is the row's only
                // text.
                Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
                // The 8 dp start padding separates the title from the icon.
                Text(text, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.titleMedium)
            }
        }
}
