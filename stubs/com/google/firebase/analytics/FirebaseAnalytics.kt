// Stand-in for Firebase Analytics: logged events stay in memory (a.events) and go to logcat.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor(private val context: Context) {
    @JvmField val a = EventLog()

    class EventLog {
        val events = ArrayList<Pair<String, Bundle>>()

        /** logEvent */
        fun zza(name: String, params: Bundle?) {
            synchronized(events) { events.add(name to Bundle(params ?: Bundle())) }
            Log.d("FA", "Logging event: $name, $params")
        }
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic fun getInstance(context: Context): FirebaseAnalytics = synchronized(this) {
            // Another application context gets a fresh instance and empty log here; the real
            // getInstance keeps one instance.
            instance?.takeIf { it.context === context.applicationContext }
                ?: FirebaseAnalytics(context.applicationContext).also { instance = it }
        }
    }
}
