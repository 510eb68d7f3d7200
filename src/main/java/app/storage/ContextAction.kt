package app.storage

import a6.t_2
import android.content.Context

/**
 * Ignores the passed Context and always returns the same t_2.a value.
 */
class ContextAction : Function1<Context, Any> {
    override fun invoke(it: Context): Any {
        return t_2.a
    }
    companion object {
        /**
         * Shared instance, since the action keeps no state.
         */
        val instance = ContextAction()
    }
}
