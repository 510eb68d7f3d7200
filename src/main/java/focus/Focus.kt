package focus

import androidx.compose.ui.focus.FocusTargetModifierNode
import layoutsupport.FocusTransactionManager

typealias FocusRequester = c0.j_2
typealias FocusTargetNode = FocusTargetModifierNode

/** A view's focus owner, as the focus code reads it. */
class FocusOwnerImpl(val transactionManager: FocusTransactionManager)
