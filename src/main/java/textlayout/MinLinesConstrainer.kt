package textlayout

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** What a text's minimum-lines height is measured with; [last] is the one instance shared by all texts. */
class MinLinesConstrainer(
    val layoutDirection: LayoutDirection,
    val inputTextStyle: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver,
) {
    companion object {
        var last: MinLinesConstrainer? = null
    }
}
