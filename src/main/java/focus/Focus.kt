package focus

import layoutsupport.FocusTransactionManager

/** A `FocusRequester` in compiled form. */
class FocusRequester {
    @JvmField
    val requester = androidx.compose.ui.focus.FocusRequester()

    fun requestFocus() = requester.requestFocus()
}

/** A view's focus owner, as the focus code reads it. */
class FocusOwnerImpl(val transactionManager: FocusTransactionManager)
