package p1

import C3.c_2
import x6.E_2

/** A store's corruption handler: the data to store in place of a file that cannot be read. */
interface b_2 {
    fun a(e: Exception): Any?
}

/** The init task that runs a store's migrations before its first read. */
class d_2(@JvmField val migrations: List<*>, private val continuation: Any?)

/** A data store: its storage, init tasks, corruption handler and the scope its writes run in. */
class F_2(@JvmField val storage: c_2, @JvmField val initTasks: List<d_2>, @JvmField val corruptionHandler: b_2, @JvmField val scope: E_2)
