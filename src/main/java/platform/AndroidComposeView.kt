package platform

import focus.FocusOwnerImpl
import layoutsupport.FocusTransactionManager

/** The view that owns a Compose node, as the focus code reads it. */
class AndroidComposeView(private val focusOwner: Any) {
    fun getFocusOwner(): Any = FocusOwnerImpl(FocusTransactionManager(focusOwner))
}
