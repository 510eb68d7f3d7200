// Stand-in for Firebase's FirebaseApp: initializeApp(context) sets up the default app, which builds its components on first get().
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    private val components = HashMap<Class<*>, Any>()

    fun <T> get(type: Class<T>): T = synchronized(components) {
        type.cast(components.getOrPut(type) { type.getConstructor(FirebaseApp::class.java).newInstance(this) as Any })!!
    }

    companion object {
        private var default: FirebaseApp? = null

        @JvmStatic fun initializeApp(context: Context): FirebaseApp = synchronized(this) {
            // A call with another application context replaces the default app here; the real
            // initializeApp returns the existing default.
            default?.takeIf { it.applicationContext === context.applicationContext }
                ?: FirebaseApp(context.applicationContext).also { default = it }
        }

        @JvmStatic fun getInstance(): FirebaseApp = synchronized(this) { default }
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.")
    }
}
