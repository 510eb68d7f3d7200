package W

/** `SnapshotIdSet`: a set of snapshot ids; [n] gives a copy with one more. */
class l_2(private val ids: Set<Int> = emptySet()) {
    fun n(id: Int) = l_2(ids + id)
}

/** A snapshot: its id and the ids it must not see. */
open class g_2(private val id: Int, @JvmField val invalid: l_2) {
    fun d() = id
}

/** `ReadonlySnapshot`: a snapshot that reports each state read to [readObserver]. */
class f_2(id: Int, invalid: l_2, @JvmField val readObserver: (Any?) -> Any?) : g_2(id, invalid)

/** The global snapshot state: its lock [b], the next snapshot id [d], and the open snapshots [c]. */
object n {
    @JvmField val b = Any()
    @JvmField var d = 1
    @JvmField var c = l_2()
}
