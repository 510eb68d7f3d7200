package g5

/** The preferences data store over its data store [a] (kind 19). */
class l_2(@JvmField val a: p1.F_2, private val kind: Int)
