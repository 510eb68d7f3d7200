@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layoutsupport

import runtime.Composer
import runtime.ComposerSupport
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.callavel.util.AppUtils

/** Focus changes apply to the focus owner itself: in this Compose it is its own transaction manager. */
class FocusTransactionManager(val focusOwner: Any)

/** The measure policy of a plain `Box`: children at the top start. */
object ContentMeasurePolicy {
    @JvmField
    val instance: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
}

/** Restart lambda of `AppUtils.BoxWithContent`. */
fun ContentLayoutRestart(modifier: Modifier?, content: Function2<*, *, *>, changed: Int, default: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppUtils.BoxWithContent(modifier, content, composer, ComposerSupport.updateChangedFlags(changed or 1), default) }
