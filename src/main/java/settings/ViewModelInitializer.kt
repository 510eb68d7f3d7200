/*
 * Builds SettingsViewModel for its Factory. It pulls the application out of the CreationExtras and
 * wires up repositories from the application's container.
 */
package settings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.callavel.application.CallavelApplication
import prefs.PreferencesHolder

object ViewModelInitializer : (CreationExtras) -> SettingsViewModel {
    override fun invoke(extras: CreationExtras): SettingsViewModel {
        // The APPLICATION_KEY extra must be a CallavelApplication, or the cast throws.
        val application = (extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as CallavelApplication)
        // Both repositories come from the same container, and the PreferencesHolder gets the
        // application context rather than an activity context.
        return SettingsViewModel(
            retrofitRepository = application.container.retrofitRepository,
            contextWrapper = PreferencesHolder(application.applicationContext, 7),
            firebaseRepository = application.container.firebaseRepository
        )
    }
}
