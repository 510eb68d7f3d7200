package a6

/** kotlin.collections' extension functions, called in the compiled form. */
object k_2 {
    /** toList */
    fun <T> Q0(items: Iterable<T>): List<T> = items.toList()

    /** firstOrNull */
    fun <T> y0(items: List<T>): T? = items.firstOrNull()
}
