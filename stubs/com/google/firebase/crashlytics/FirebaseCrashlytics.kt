// Stand-in for Firebase Crashlytics: log lines (core.controller.log) and recorded exceptions
// (exceptions) stay in memory.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    @JvmField val core = Core()
    val exceptions = ArrayList<Throwable>()

    fun recordException(e: Throwable) {
        synchronized(exceptions) { exceptions.add(e) }
        Log.w("FirebaseCrashlytics", "Recorded exception", e)
    }

    class Core {
        @JvmField val startTime = System.currentTimeMillis()
        @JvmField val controller = Controller()
    }

    class Controller {
        @JvmField val backgroundWorker = Worker()
        val log = ArrayList<String>()
    }

    class Worker {
        /**
         * Runs the task at once on the caller's thread, unlike the real background worker's own
         * thread.
         */
        fun submit(task: Runnable) = task.run()
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic fun getInstance() = instance
    }
}
