package D4

import L.compose
import L.m_2
import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import com.example.callavel.ui.songscreen.SongViewModel
import ui.showError

object b_2 {
    /** The songs screen's errors: each new error of the view model is shown. */
    @JvmStatic
    fun c(viewModel: SongViewModel, context: Context, composer: m_2, changed: Int) = composer.compose {
        for (errors in listOf(viewModel.deleteSongError, viewModel.checkPurchaseError, viewModel.downloadAndShareFileError)) {
            val error = errors.observeAsState().value
            LaunchedEffect(error) { showError(context, error as? Exception) }
        }
    }
}
