@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package D

import runtime.compose
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.InlineChildren
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

object j_2 {
    /** `InlineChildren(text, inlineContents)`: the composables that stand in a text's placeholders. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(text: AnnotatedString, inlineContents: List<*>, composer: Any?, changed: Int) = compose(composer) {
        InlineChildren(text, inlineContents as List<AnnotatedString.Range<@Composable (String) -> Unit>>)
    }
}

/** Window insets to pad a bar by (kind 6), as `m0.d_2.u` applies them. */
class Q0(@JvmField val insets: WindowInsets, private val kind: Int)
