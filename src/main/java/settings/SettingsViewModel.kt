/*
 * Holds the settings screen state and builds its rows. The loaders write a subscription, a load
 * error and the signed-in email into LiveData fields. getSettingsItem supplies the row models that
 * ComposableContent draws. Factory creates instances through ViewModelInitializer.
 */
package settings

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.example.callavel.R
import com.example.callavel.data.subscription.SubscriptionResponse
import icons.GetSupportIcon
import model.SettingsItem
import prefs.PreferencesHolder
import repository.FirebaseRepository
import repository.RetrofitRepository

class SettingsViewModel(val retrofitRepository: RetrofitRepository, val contextWrapper: PreferencesHolder, firebaseRepository: FirebaseRepository) : ViewModel() {
    val subscriptionState = MutableLiveData<SubscriptionResponse>()
    val errorState = MutableLiveData<Exception>()
    /**
     * Starts as "" so observers see an empty email until loadGoogleAccount sets one.
     */
    val emailState = MutableLiveData("")

    init {
        val firebaseData = firebaseRepository.source.liveData
    }

    /**
     * Builds all eight items on every call and then indexes the list, so any id outside 0..7
     * throws IndexOutOfBoundsException. Category 1 items carry a vector icon and no drawable id,
     * and category 2 items carry the reverse. For example, id 1 gives the Email item.
     */
    fun getSettingsItem(context: Context, id: Int): SettingsItem = listOf(SettingsItem(id = R.drawable.rounded_manage_accounts_24, icon = null, title = context.getString(R.string.account_title), category = 2), SettingsItem(id = null, icon = Icons.Default.Email, title = context.getString(R.string.email_screen_title), category = 1), SettingsItem(id = R.drawable.rounded_music_note_24, icon = null, title = context.getString(R.string.music_settings_title), category = 2), SettingsItem(id = R.drawable.round_brightness_auto_24, icon = null, title = context.getString(R.string.appearance_settings_title), category = 2), SettingsItem(id = R.drawable.rounded_offline_bolt_24, icon = null, title = context.getString(R.string.advanced_settings_title), category = 2), SettingsItem(id = R.drawable.ic_security, icon = null, title = context.getString(R.string.security_settings_title), category = 2), SettingsItem(id = null, icon = GetSupportIcon(), title = context.getString(R.string.privacy_support_title), category = 1), SettingsItem(id = R.drawable.icontext, icon = null, title = context.getString(R.string.about_settings_title), category = 2))[id]

    companion object {
        val Factory = viewModelFactory {
            initializer {
                // The CreationExtras receiver of the initializer block is passed on as the extras
                // argument.
                ViewModelInitializer.invoke(this)
            }
        }
    }
}
