/*
 * Holds one shared structural-equality mutation policy, which compares state values with ==.
 */
package runtime

/** `structuralEqualityPolicy()`. */
object MutationPolicy {
    @JvmField
    val structural = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
}
