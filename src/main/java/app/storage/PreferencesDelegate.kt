/*
 * Property delegate that creates one l_2 store per delegate instance on first read and returns
 * that same instance afterward. Creation uses double-checked locking: the volatile field is read
 * without the lock, and only when it is null is the lock taken and the field checked again. This
 * way concurrent first reads build the store once.
 */
package app.storage

import A.g_2
import C3.c_2
import D.c0_2
import android.content.Context
import c2.p_2
import g5.l_2
import p1.F_2
import p1.b_2
import p1.d_2
import x6.E_2
import kotlin.reflect.KProperty

class PreferencesDelegate(
    val name: String,
    private val corruptionHandler: c0_2?,
    private val produceMigrations: (Context) -> List<*>,
    private val scope: E_2
) {
    @Volatile
    private var dataStore: l_2? = null
    private val lock = Any()

    fun getValue(thisRef: Context, property: KProperty<*>): l_2 {
        return dataStore ?: synchronized(lock) {
            if (dataStore == null) {
                // The store is built from the application context rather than from thisRef itself.
                val applicationContext = thisRef.applicationContext

                // A null corruption handler falls back to p_2(28). produceMigrations runs only
                // during creation, with the application context.
                val safeCorruptionHandler: b_2 = corruptionHandler ?: p_2(28)
                val safeMigrations = produceMigrations(applicationContext)
                val safeScope = scope

                dataStore = l_2(
                    F_2(
                        c_2(g_2(15, applicationContext, this), 11),
                        listOf(d_2(safeMigrations, null)),
                        safeCorruptionHandler,
                        safeScope
                    ),
                    19
                )
            }
            // The field was assigned above or by an earlier caller, so the !! holds once the lock
            // is held.
            dataStore!!
        }
    }
}
