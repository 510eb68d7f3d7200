package listeners

import android.content.SharedPreferences
import app.callavel.preferences.PreferencesHolder

/**
 * Hands the store and each changed key of its preferences to the callback.
 */
class PreferenceChangeRelay(
    private val callback: (PreferencesHolder, String?) -> Unit,
    private val store: PreferencesHolder
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        callback(store, key)
    }
}
