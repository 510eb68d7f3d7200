/*
 * Keyboard action that moves focus to the given FocusRequester. Every value of kind leads to the
 * same requestFocus call.
 */
package app.callavel.create

import androidx.compose.foundation.text.KeyboardActionScope
import focus.FocusRequester

class DismissAction(
    private val kind: Int,
    private val dialogState: FocusRequester
) : ((KeyboardActionScope) -> Unit) {

    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            0 -> {
                dialogState.requestFocus()
            }
            else -> {
                dialogState.requestFocus()
            }
        }
    }
}
