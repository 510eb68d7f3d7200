package arrangement

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = w.j_2.c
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
