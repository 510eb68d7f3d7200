/*
 * Reads single bounds out of Constraints packed into a Long, unpacking the value on each call.
 */
package unit

/** The bounds of packed `Constraints`. */
object Constraints {
    @JvmStatic
    fun minWidth(constraints: Long) = androidx.compose.ui.unit.Constraints(constraints).minWidth

    /**
     * An unbounded width reads as Constraints.Infinity, which is Int.MAX_VALUE.
     */
    @JvmStatic
    fun maxWidth(constraints: Long) = androidx.compose.ui.unit.Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long) = androidx.compose.ui.unit.Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long) = androidx.compose.ui.unit.Constraints(constraints).maxHeight
}
