/*
 * Gives static placing helpers that take the placement scope as their first argument. Each helper
 * runs its call inside with(scope), because place and its variants are members of that scope.
 */
package r0

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.IntOffset

/** `Placeable.PlacementScope`; its placing calls take the scope first and leave the z-index at 0. */
abstract class P_2 : PlacementScope() {
    companion object {
        /**
         * placeRelative mirrors x in right-to-left layouts, where d's place does not.
         */
        @JvmStatic
        fun g(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }

        @JvmStatic
        fun d(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

        /**
         * Places the child in its own graphics layer, with no layer block.
         */
        @JvmStatic
        fun h(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelativeWithLayer(x, y) }

        /**
         * offset is a packed IntOffset, with x in the high 32 bits and y in the low 32.
         */
        @JvmStatic
        fun f(scope: PlacementScope, placeable: Placeable, offset: Long) = with(scope) { placeable.place(IntOffset(offset)) }
    }
}
