// Stand-in for Firebase Crashlytics (FirebaseCrashlytics as c5.c_2): log lines (a.g.log) and recorded exceptions
// (exceptions) stay in memory.
package c5

import android.util.Log

class c_2 private constructor() {
    @JvmField val a = Core()
    val exceptions = ArrayList<Throwable>()

    /** recordException */
    fun b(e: Throwable) {
        synchronized(exceptions) { exceptions.add(e) }
        Log.w("FirebaseCrashlytics", "Recorded exception", e)
    }

    /** d = start time, g = controller */
    class Core {
        @JvmField val d = System.currentTimeMillis()
        @JvmField val g = Controller()
    }

    /** e = background worker */
    class Controller {
        @JvmField val e = Worker()
        val log = ArrayList<String>()
    }

    class Worker {
        fun S(task: Runnable) = task.run()
    }

    companion object {
        private val instance = c_2()

        /** getInstance */
        @JvmStatic fun a() = instance
    }
}
