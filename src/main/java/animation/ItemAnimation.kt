package animation

/** The placement animation of one lazy-list item. */
interface ItemAnimation {
    fun reset()
}
