/*
 * Runs screen side effects from composition, each function inside a restartable group keyed by a
 * fixed integer so the composer can rerun it alone. b launches a one-time load and shows each new
 * view-model error; c does the same for three song error streams.
 */
package D4

import runtime.Composer
import runtime.restartable
import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import app.composables.ComposableLambda
import app.composables.LaunchInScopeCoroutine
import app.composables.SettingsRepositoryHolder
import app.composables.ShowErrorCoroutine
import com.example.callavel.ui.songscreen.SongViewModel
import kotlinx.coroutines.CoroutineScope
import ui.showError

object b_2 {
    /** The library's effects: the history loads once, and each new load error is shown. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(viewModel: SettingsRepositoryHolder, context: Context, composer: Composer, changed: Int) =
        restartable(composer, 1360118393, ComposableLambda(viewModel, context, changed, 0)) {
            // Keyed on Unit, so it launches once on entering composition and recomposition does
            // not restart it.
            LaunchedEffect(Unit, LaunchInScopeCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            val error = viewModel.error.observeAsState()
            // Keyed on the error value: a changed value cancels the running effect and launches a
            // new one.
            LaunchedEffect(error.value, ShowErrorCoroutine(error, context, null) as suspend CoroutineScope.() -> Unit)
        }

    /** The songs screen's errors: each new error of the view model is shown. */
    @JvmStatic
    fun c(viewModel: SongViewModel, context: Context, composer: Composer, changed: Int) =
        restartable(composer, -1548931610, ComposableLambda(viewModel, context, changed, 5)) {
            for (errors in listOf(viewModel.deleteSongError, viewModel.checkPurchaseError, viewModel.downloadAndShareFileError)) {
                val error = errors.observeAsState().value
                // The safe cast passes null for any value that is not an Exception.
                LaunchedEffect(error) { showError(context, error as? Exception) }
            }
        }
}
