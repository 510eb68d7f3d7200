package keys

interface KeyIndexMap {
    /** The index of the item with this key, or -1. */
    fun getIndex(key: Any?): Int
}

class EmptyKeyIndexMap private constructor() : KeyIndexMap {
    override fun getIndex(key: Any?) = -1

    companion object {
        val INSTANCE = EmptyKeyIndexMap()
    }
}
