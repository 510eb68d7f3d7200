package app.storage

import android.content.Context

/**
 * Ignores the passed Context and always returns the same empty list.
 */
class ContextAction : Function1<Context, Any> {
    override fun invoke(it: Context): Any {
        return emptyList<Nothing>()
    }
    companion object {
        /**
         * Shared instance, since the action keeps no state.
         */
        val instance = ContextAction()
    }
}
