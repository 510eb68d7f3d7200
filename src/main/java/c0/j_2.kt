package c0

/** A `FocusRequester` in compiled form: [a] is `requestFocus()`. */
class j_2 {
    @JvmField
    val requester = androidx.compose.ui.focus.FocusRequester()

    fun a() = requester.requestFocus()
}
