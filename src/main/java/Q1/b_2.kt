package Q1

/** An analytics listener event, by its event id. */
class b_2(@JvmField val a: Int)
