/*
 * Adapts a one-argument callback to a single shared function type, with id choosing how the
 * argument is cast or converted before the call and what comes back. Cases 2 and 3 share a counter
 * and a merged value on W.n, and both touch them only while holding the lock W.n.b. Cases 4 and 5
 * split a Long into two 32-bit halves and rebuild an O0.k_2 from the result.
 */
package app.songscreen

import com.android.billingclient.api.BillingClient
import kotlin.jvm.internal.Lambda

class ActionMapper(
    val id: Int,
    val callback: (Any?) -> Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The no-argument form fixes id 1, the dividing case, with s.o_2.d as the callback.
     */
    constructor() : this(1, s.o_2.d)

    override fun invoke(p0: Any?): Any? {
        // Cases 0, 7, 8, 9 and else drop the callback's result and return Unit. The remaining
        // cases return what their last call produces.
        return when (id) {
            0 -> {
                val intensity = (p0 as Number).toFloat()
                callback.invoke(intensity)
                Unit
            }
            1 -> {
                // Integer division truncates, so 3,500,000 becomes 3 and any value below 1,000,000
                // becomes 0.
                val timeMs = (p0 as Number).toLong() / 1000000L
                callback.invoke(timeMs)
            }
            2 -> {
                val request = p0 as W.l_2
                // The post-increment runs under the lock and hands out the old value, so two
                // racing calls through here never get the same number. With d at 7, this call gets
                // 7 and leaves 8.
                val nextId = synchronized(W.n.b) { W.n.d++ }
                W.f_2(nextId, request, callback)
            }
            3 -> {
                val request = p0 as W.l_2
                val response = callback.invoke(request) as W.g_2
                synchronized(W.n.b) {
                    // W.n.c is read and replaced inside the same lock as the counter, so two
                    // responses merging at once cannot overwrite each other.
                    W.n.c = W.n.c.n(response.d())
                }
                response
            }
            4 -> {
                val distance = (p0 as O0.k_2).a
                // The low 32 bits go to the callback and the high 32 bits go first into m0.d_2.f.
                // For 0x0000000200000005, the callback gets 5 and f gets 2.
                val unPackFloat1 = (distance and 0xffffffffL).toInt()
                val offset = m0.d_2.f(
                    (distance shr 32).toInt(),
                    (callback.invoke(unPackFloat1) as Number).toInt()
                )
                O0.k_2(offset)
            }
            5 -> {
                val distance = (p0 as O0.k_2).a
                val unPackFloat1 = (distance and 0xffffffffL).toInt()
                val offset = m0.d_2.f(
                    (distance shr 32).toInt(),
                    (callback.invoke(unPackFloat1) as Number).toInt()
                )
                O0.k_2(offset)
            }
            6 -> {
                val duration = (p0 as Number).toLong()
                callback.invoke(duration)
            }
            7 -> {
                val billingClient = p0 as BillingClient
                callback.invoke(billingClient)
                Unit
            }
            8 -> {
                val billingClient = p0 as BillingClient
                callback.invoke(billingClient)
                Unit
            }
            9 -> {
                val newText = p0 as String
                callback.invoke(newText)
                Unit
            }
            else -> {
                val newText = p0 as String
                callback.invoke(newText)
                Unit
            }
        }
    }
}
