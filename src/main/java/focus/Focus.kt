package focus

import layoutsupport.FocusTransactionManager

typealias FocusRequester = c0.j_2

/** A view's focus owner, as the focus code reads it. */
class FocusOwnerImpl(val transactionManager: FocusTransactionManager)
