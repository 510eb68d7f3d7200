package limits

/** A list that keeps at most maxSize entries. */
class CappedList(private val maxSize: Int) : ArrayList<Any?>() {
    override fun add(element: Any?): Boolean = size < maxSize && super.add(element)
}
