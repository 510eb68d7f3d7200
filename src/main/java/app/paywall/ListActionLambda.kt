/*
 * Turns a stored list into one of several callbacks chosen by kind. Most kinds walk the list
 * during placement and pass each Placeable to a P_2 function at offset 0, 0; kind 2 uses a paired
 * offset, kind 6 invokes each element as a function, and kind 0 only indexes. Each element must
 * fit its kind's cast, or a ClassCastException is thrown.
 */
package app.paywall

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import r0.P_2

class ListActionLambda(
    private val kind: Int,
    private val items: List<Any?>?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 returns null whatever the element is. An index outside 0..lastIndex
                // throws IndexOutOfBoundsException, and a null list throws NullPointerException.
                val index = (p1 as Number).toInt()
                items!![index]
                return null
            }
            1 -> {
                val scope = p1 as PlacementScope
                items!!.forEach {
                    P_2.g(scope, it as Placeable, 0, 0)
                }
                return Unit
            }
            2 -> {
                val scope = p1 as PlacementScope
                // Only kind 2 uses a safe call, so a null list places nothing here while every
                // other kind throws on null.
                items?.forEach {
                    // Each entry pairs a placeable with its offset.
                    val (placeable, offset) = it as Pair<Placeable, O0.i_2>
                    P_2.f(scope, placeable, offset.a)
                }
                return Unit
            }
            3 -> {
                val scope = p1 as PlacementScope
                items!!.forEach {
                    P_2.d(scope, it as Placeable, 0, 0)
                }
                return Unit
            }
            4 -> {
                val scope = p1 as PlacementScope
                items!!.forEach {
                    P_2.g(scope, it as Placeable, 0, 0)
                }
                return Unit
            }
            5 -> {
                val scope = p1 as PlacementScope
                // lastIndex is -1 for an empty list, so the loop is skipped; for three items it
                // visits 0, 1 and 2, then stops once index equals 2.
                val lastIndex = items!!.lastIndex
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        P_2.g(scope, items[index] as Placeable, 0, 0)
                        if (index == lastIndex) break
                        index++
                    }
                }
                return Unit
            }
            6 -> {
                // Each element is invoked with the same p1 and its result is dropped; this kind
                // still returns Unit.
                items!!.forEach {
                    (it as Function1<Any?, Any?>)(p1)
                }
                return Unit
            }
            7 -> {
                val scope = p1 as PlacementScope
                items!!.forEach {
                    P_2.d(scope, it as Placeable, 0, 0)
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 7, such as 8 or -1, lands here.
                val scope = p1 as PlacementScope
                items!!.forEach {
                    P_2.h(scope, it as Placeable, 0, 0)
                }
                return Unit
            }
        }
    }
}
