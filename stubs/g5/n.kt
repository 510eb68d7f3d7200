// Stand-in for Crashlytics' log-writing task (g5.n): adds the timestamped message to the controller's log.
package g5

import com.google.firebase.crashlytics.FirebaseCrashlytics

class n(private val controller: FirebaseCrashlytics.Controller, private val timestamp: Long, private val message: String) : Runnable {
    override fun run() {
        synchronized(controller.log) { controller.log.add("$timestamp $message") }
    }
}
