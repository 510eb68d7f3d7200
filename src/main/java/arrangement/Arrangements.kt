/*
 * Gives callers that pass a composer explicitly the Compose layout pieces they need: the top
 * vertical arrangement, and the measure policies of Box, Column and Row. Each policy is computed
 * inside composeValue with the caller's composer. The file-level suppression lets this code reach
 * the library's internal policy functions and BoxChildDataNode. placeChild positions one measured
 * child within the box's size.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package arrangement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxChildDataNode
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import runtime.composeValue

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top
}

/** A `Box`'s measure policy. */
object BoxPolicies {
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Any?): MeasurePolicy =
        composeValue(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }

    /** Places a box's child in a box of the given size, by the child's own alignment or else the box's. */
    @JvmStatic
    fun placeChild(
        scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection,
        boxWidth: Int, boxHeight: Int, alignment: Alignment,
    ) = with(scope) {
        // A child's own alignment, set through its parent data, wins; any other parent data, or
        // none, falls back to the box's alignment.
        val childAlignment = (measurable.parentData as? BoxChildDataNode)?.alignment ?: alignment
        // align turns the child's size within the box's size into an offset; for example, a 20x10
        // child centred in a 100x50 box lands at (40, 20).
        placeable.place(childAlignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection))
    }
}

/** A `Column`'s measure policy. */
object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?): MeasurePolicy =
        composeValue(composer) { columnMeasurePolicy(arrangement, alignment) }
}

/** A `Row`'s measure policy. */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?): MeasurePolicy =
        composeValue(composer) { rowMeasurePolicy(arrangement, alignment) }
}
