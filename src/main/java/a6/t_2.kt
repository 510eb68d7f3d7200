package a6

/** `kotlin.collections.EmptyList`. */
object t_2 {
    @JvmField val a: List<Nothing> = emptyList()
}
