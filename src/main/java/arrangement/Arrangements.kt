package arrangement

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top
}

/** `rememberBoxMeasurePolicy(alignment, propagateMinConstraints)`. */
object BoxPolicies {
    @JvmField
    val rememberBoxMeasurePolicy = w.o_2::c
}

/** `columnMeasurePolicy(arrangement, alignment)`. */
object ColumnPolicies {
    @JvmField
    val columnMeasurePolicy = w.t_2::a
}
