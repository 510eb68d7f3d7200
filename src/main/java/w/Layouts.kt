@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package w

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment

/** A `Box`'s measure policy, as its placement block reads it: [a_3] is the box's alignment. */
class q_2(@JvmField val a_3: Alignment)

/** The scope of a `Row`'s content. */
object V_2 {
    @JvmField val a: RowScope = RowScopeInstance
}

