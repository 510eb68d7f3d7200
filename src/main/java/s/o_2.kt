package s

object o_2 {
    /** The frame callback that gives back the frame time it is called with. */
    @JvmField val d: (Any?) -> Any? = { it }
}
