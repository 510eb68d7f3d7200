package geometry

import common.Offsets

object IntOffsets {
    /** The packed offset with x and y replaced, except x where mask has bit 1 and y where it has bit 2. */
    fun copy(x: Int, y: Int, mask: Int, position: Long): Long =
        Offsets.pack(if (mask and 1 != 0) (position shr 32).toInt() else x, if (mask and 2 != 0) position.toInt() else y)
}
