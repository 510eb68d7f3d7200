package collection

object Groups {
    /** The metadata group of an empty scatter map: every slot empty, then the sentinel. */
    val EMPTY = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
}

object SetDefaults {
    const val CAPACITY = 6
}
