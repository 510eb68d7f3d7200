package s

object o_2 {
    /** The frame callback that hands the frame time on as it is. */
    @JvmField
    val d: (Any?) -> Any? = { it }
}
