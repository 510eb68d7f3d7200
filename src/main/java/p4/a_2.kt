package p4

import L.compose
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object a_2 {
    /** `BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content)`. */
    @JvmStatic
    fun a(modifier: Modifier, alignment: Alignment, propagateMinConstraints: Boolean, content: Function3<Any?, Any?, Any?, Any?>, composer: Any?, changed: Int, default: Int) =
        compose(composer) { BoxWithConstraints(modifier, alignment, propagateMinConstraints) { content(this, currentComposer, 0) } }
}
