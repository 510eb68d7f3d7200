/*
 * Launches a coroutine in a scope, taking a null context as EmptyCoroutineContext. When bit 2 of
 * the mask is set, the start is CoroutineStart.DEFAULT. Otherwise start indexes
 * CoroutineStart.entries, so 1 with mask 0 gives LAZY and an index past 3 throws.
 */
package x6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object F_2 {
    /** `scope.launch(context, start, block)`; the mask marks the defaulted arguments. */
    @JvmStatic
    fun u(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start], block)
}
