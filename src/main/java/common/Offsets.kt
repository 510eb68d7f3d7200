package common

object Offsets {
    /** x in the high 32 bits, y in the low 32 bits, as an IntOffset packs them. */
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
