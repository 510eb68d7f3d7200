package callbacks

import androidx.lifecycle.D_2
import app.callavel.preferences.PreferencesHolder
import app.remoteconfig.RemoteConfigUpdates

/**
 * Kind 18: a change of bearer_token is copied into the container's token.
 */
class BoundCallback(private val target: Any, private val kind: Int) : (PreferencesHolder, String?) -> Unit {
    override fun invoke(store: PreferencesHolder, key: String?) {
        if (key == "bearer_token") {
            ((target as RemoteConfigUpdates).source as D_2).j(store.sharedPreferences.getString(key, null) ?: "")
        }
    }
}
