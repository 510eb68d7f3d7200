package app.callavel.create

import D.h0_2
import c0.j_2

class DismissAction(
    private val kind: Int,
    private val dialogState: j_2
) : ((h0_2) -> Unit) {

    /**
     * Every kind makes the same call, so kind changes nothing; scope is unused.
     */
    override fun invoke(scope: h0_2) {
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
