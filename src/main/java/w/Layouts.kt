@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package w

import runtime.composeValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxChildDataNode
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** `Arrangement` constants. */
object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val f: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** A `Row`'s measure policy. */
object T_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?): MeasurePolicy =
        composeValue(composer) { rowMeasurePolicy(arrangement, alignment) }
}

/** A `Column`'s measure policy. */
object t_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?): MeasurePolicy =
        composeValue(composer) { columnMeasurePolicy(arrangement, alignment) }
}

/** A `Box`'s measure policy. */
object o_2 {
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Any?): MeasurePolicy =
        composeValue(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }

    /** Places a box's child in a box of the given size, by the child's own alignment or else the box's. */
    @JvmStatic
    fun b(
        scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection,
        boxWidth: Int, boxHeight: Int, alignment: Alignment,
    ) = with(scope) {
        val childAlignment = (measurable.parentData as? BoxChildDataNode)?.alignment ?: alignment
        placeable.place(childAlignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection))
    }
}

/** A `Box`'s measure policy, as its placement block reads it: [a_3] is the box's alignment. */
class q_2(@JvmField val a_3: Alignment)

/** The scope of a `Row`'s content. */
object V_2 {
    @JvmField val a: RowScope = RowScopeInstance
}

object e0_2 {
    @JvmField val a = WindowInsets.Companion
}

