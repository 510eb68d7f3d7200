/*
 * Offers the library screen and a pass-through to the songs screen. LibraryScreen uses the given
 * view model or makes one with ScreenViewModel.factory. It observes the model's songs and lists
 * them in a LazyColumn whose scroll position is saved and restored, and each tapped song goes to
 * onSongClick.
 */
package songs


import runtime.compiled
import runtime.compose
import runtime.Composer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.composables.ScreenViewModel
import app.factory.ProviderLambda
import com.example.callavel.ui.songscreen.SongViewModel
import components.SongComponents

object UpdateManagerFactory {
    /** The user's earlier songs, newest first; a tap hands the song to [onSongClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LibraryScreen(viewModel: ScreenViewModel?, onSongClick: Function1<*, *>, composer: Composer, changed: Int, default: Int): Unit = compose(composer) {
        // viewModel() scopes the created model to the current ViewModelStoreOwner, so
        // recompositions get the same instance.
        val model = viewModel ?: viewModel<ScreenViewModel>(factory = ScreenViewModel.factory)
        D4.b_2.b(model, LocalContext.current, currentComposer.compiled, 0)
        // Starts as an empty list, not null, until the LiveData first emits.
        val songs by model.songs.observeAsState(emptyList())
        // LazyListState.Saver keeps the first visible item and its offset across activity
        // recreation.
        val listState = rememberSaveable(saver = LazyListState.Saver, init = ProviderLambda(0, 0, 0) as () -> LazyListState)
        LazyColumn(state = listState) {
            // Keys by id so an item keeps its state when songs move; two songs with the same id
            // make LazyColumn throw.
            items(songs, key = { it.id }) { song ->
                p6.a_2.i(song, { (onSongClick as (Any?) -> Any?)(song) }, currentComposer.compiled, 0)
            }
        }
    }

    /** The songs screen, as [SongComponents.SongContent]. */
    @JvmStatic
    fun SongsScreen(songsJson: String, viewModel: SongViewModel?, showDeleteButton: Boolean, onPaywall: () -> Any?, composer: Any?, changed: Int, default: Int) =
        SongComponents.SongContent(songsJson, viewModel, showDeleteButton, onPaywall, composer, changed, default)
}
