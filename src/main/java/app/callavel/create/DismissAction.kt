package app.callavel.create

import androidx.compose.foundation.text.KeyboardActionScope
import c0.j_2

class DismissAction(
    private val kind: Int,
    private val dialogState: j_2
) : ((KeyboardActionScope) -> Unit) {

    /**
     * Every kind makes the same call, so kind changes nothing; scope is unused.
     */
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            0 -> {
                dialogState.a()
            }
            else -> {
                dialogState.a()
            }
        }
    }
}
