// Stand-in for Firebase Remote Config's realtime client (I5.p_2): holds the ConfigUpdateListeners and tells them of
// updated keys and of errors (g); d is the back-off flag its retry listener sets.
package I5

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

class p_2 {
    @JvmField var d = false
    private val listeners = LinkedHashSet<ConfigUpdateListener>()

    fun add(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        synchronized(listeners) { listeners.add(listener) }
        return ConfigUpdateListenerRegistration { synchronized(listeners) { listeners.remove(listener) } }
    }

    private fun each(block: (ConfigUpdateListener) -> Unit) = synchronized(listeners) { listeners.toList() }.forEach(block)

    fun update(keys: Set<String>) = each { it.onUpdate(ConfigUpdate(keys)) }

    fun g(error: FirebaseRemoteConfigException) = each { it.onError(error) }
}
