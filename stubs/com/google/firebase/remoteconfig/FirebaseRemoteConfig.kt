// Stand-in for Firebase Remote Config. The server's values are the properties file named by the system property
// remoteconfig.file (unset: none); fetch() reads it, activate() applies what was fetched. A test changes a server
// value with publish(key, value): registered ConfigUpdateListeners hear of the key and activate() applies it.
package com.google.firebase.remoteconfig

import H5.d_2
import H5.o_2
import I5.p_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.voidTask
import com.google.firebase.FirebaseApp
import java.io.File
import java.util.Properties
import java.util.concurrent.Executor

open class FirebaseRemoteConfigException(message: String, cause: Throwable? = null) : Exception(message, cause)

class ConfigUpdate(@JvmField val a: Set<String>)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

fun interface ConfigUpdateListenerRegistration { fun remove() }

/** A cache of config values; b() reads it. */
class ConfigCacheClient {
    @Volatile var values: Map<String, String>? = null
    fun b(): Task<Map<String, String>?> = Tasks.forResult(values)
}

class FirebaseRemoteConfig internal constructor() {
    @JvmField val c: Executor = Executor { it.run() }
    /** activated values */
    @JvmField val d = ConfigCacheClient()
    /** fetched values */
    @JvmField val e = ConfigCacheClient()
    private val realtime = p_2()

    private fun server(): Map<String, String> {
        val path = System.getProperty("remoteconfig.file") ?: return emptyMap()
        val p = Properties().apply { File(path).reader().use { load(it) } }
        return p.stringPropertyNames().associateWith { p.getProperty(it) }
    }

    fun fetch(): Task<Void> {
        e.values = server()
        return voidTask()
    }

    fun activate(): Task<Boolean> {
        val activated = d.b()
        val fetched = e.b()
        return Tasks.whenAllComplete(activated, fetched).continueWithTask(c, d_2(this, activated, fetched, 0))
    }

    fun fetchAndActivate(): Task<Boolean> = fetch().continueWithTask(c, Continuation { activate() })

    fun getString(key: String): String = d.values?.get(key) ?: ""
    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration = realtime.add(listener)

    /** Test hook: [key] takes [value] on the server and the listeners are told. */
    fun publish(key: String, value: String) {
        e.values = (e.values ?: server()) + (key to value)
        realtime.update(setOf(key))
    }

    companion object {
        @JvmStatic fun getInstance(): FirebaseRemoteConfig = FirebaseApp.getInstance().get(o_2::class.java).a()
    }
}
