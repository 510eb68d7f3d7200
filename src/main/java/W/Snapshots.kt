package W

/** A set of snapshot ids; [n] gives the set with one more. */
class l_2(private val ids: Set<Int> = emptySet()) {
    fun n(id: Int) = l_2(ids + id)
}

/** A snapshot; [d] is its id. */
open class g_2(@JvmField val id: Int) {
    fun d() = id
}

/** A read-only snapshot: its id, the ids it does not see, and its read observer. */
class f_2(id: Int, @JvmField val invalid: l_2, @JvmField val readObserver: ((Any?) -> Any?)?) : g_2(id)

/** The snapshot bookkeeping: its lock, the next id and the ids of the open snapshots. */
object n {
    @JvmField val b = Any()
    @JvmField var d = 1
    @JvmField var c = l_2()
}
