@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.platform.ExperimentalComposeViewContextApi::class)

package u0

import runtime.compiled
import runtime.compose
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AndroidComposeView

object S_2 {
    /** Provides the Android composition locals of the view [owner] (context, configuration, lifecycle...) to [content]. */
    @JvmStatic
    fun a(owner: ViewGroup, content: (Any?, Any?) -> Unit, composer: Any?, changed: Int) = compose(composer) {
        val view = owner as AndroidComposeView
        view.composeViewContext!!.ProvideCompositionLocals(view) { content(currentComposer.compiled, 0) }
    }
}
