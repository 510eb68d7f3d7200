package B

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

object a_2 {
    /** The semantics of a group of selectable items. */
    @JvmField
    val a: (Any?) -> Unit = { (it as SemanticsPropertyReceiver).selectableGroup() }
}
