package beyondbounds

import lazylayout.Interval

/** `LazyLayoutBeyondBoundsInfo`: the item intervals kept composed beyond the visible bounds. */
class BeyondBoundsInfo {
    val intervals = Intervals()
}

/** The intervals, read as a `MutableVector` is: through its backing array and size. */
class Intervals : ArrayList<Interval>() {
    val content: Array<Any?> get() = toArray()
}
