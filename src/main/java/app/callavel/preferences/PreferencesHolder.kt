/*
 * Opens the private "callavel" preferences file and stores the bearer token in it. saveToken uses
 * apply, so it returns at once while the write is committed in the background.
 */
package app.callavel.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's shared preferences. The container follows bearer_token through changeListener.
 */
class PreferencesHolder(context: Context, variant: Int = 7) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("callavel", Context.MODE_PRIVATE)
    val preferences: SharedPreferences get() = sharedPreferences
    var changeListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    fun saveToken(token: String) {
        sharedPreferences.edit().putString("bearer_token", token).apply()
    }
}
