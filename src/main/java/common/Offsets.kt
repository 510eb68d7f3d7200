package common

object Offsets {
    /** x in the high 32 bits, y in the low 32 bits, as an IntOffset packs them. */
    fun pack(x: Int, y: Int): Long = support.LayoutMath.packInts(x, y)
}
