package app.songscreen

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.callavel.application.CallavelApplication
import com.example.callavel.ui.songscreen.SongViewModel
import kotlin.jvm.internal.Lambda

object SongViewModelInitializer : Lambda<SongViewModel>(1), Function1<CreationExtras, SongViewModel> {

    override fun invoke(extras: CreationExtras): SongViewModel {
        // If the extras lack an application, or it is not a CallavelApplication, this cast throws
        // before the view model exists.
        val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as CallavelApplication
        val retrofitRepository = application.container.retrofitRepository
        // Both repositories come from the same application container.
        val appRepository = application.container.appRepository
        return SongViewModel(retrofitRepository, appRepository)
    }
}
