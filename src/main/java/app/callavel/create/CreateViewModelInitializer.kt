package app.callavel.create

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.callavel.preferences.PreferencesHolder
import com.example.callavel.application.CallavelApplication

object CreateViewModelInitializer {
    /**
     * The Application in the extras must be CallavelApplication; the cast fails otherwise. Each call
     * builds a new PreferencesHolder.
     */
    val Initializer: (CreationExtras) -> SongViewModel2 = { extras ->
        val app =
            extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as CallavelApplication
        SongViewModel2(
            retrofitRepository = app.container.retrofitRepository,
            preferencesHolder = PreferencesHolder(app.applicationContext.applicationContext),
            firebaseRepository = app.container.run { firebaseRepository.value })
    }
}
