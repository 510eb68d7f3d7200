package O0

/** `IntSize` in compiled form: [a] is the packed width and height. */
class k_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(first: Long, second: Long) = first == second
    }
}
