package O0

/** An `IntOffset` boxed in compiled form: [a] is the packed value. */
class i_2(@JvmField val a: Long)

/** An `IntSize` boxed in compiled form: [a] is the packed value. */
class k_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}
