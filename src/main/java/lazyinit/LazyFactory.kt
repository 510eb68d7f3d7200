/*
 * Wraps Kotlin's synchronized lazy so non-Kotlin callers can create Lazy values.
 */
package lazyinit

object LazyFactory {
    fun create(initializer: () -> Any): Lazy<Any> = lazy(initializer)
}
