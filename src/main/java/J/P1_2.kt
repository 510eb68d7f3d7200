/*
 * Supplies a content colour and a text style to a composable body: the given style is merged onto
 * the current LocalTextStyle, and both are provided as composition locals before content runs.
 */
package J

import runtime.compose
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** material3's `ProvideContentColorTextStyle`: content drawn in a colour and text style. */
object P1_2 {
    @JvmStatic
    fun b(color: Long, style: TextStyle?, content: Function2<*, *, *>?, composer: Any?, changed: Int, default: Int) =
        compose(composer) {
            // merge keeps current values wherever style leaves them unset; a null style gives the
            // current style.
            val merged = LocalTextStyle.current.merge(style)
            CompositionLocalProvider(LocalContentColor provides Color(color.toULong()), LocalTextStyle provides merged) {
                @Suppress("UNCHECKED_CAST")
                (content as ((Any?, Any?) -> Any?)?)?.invoke(currentComposer, 0)
            }
        }
}
