/*
 * Waits delayMillis, then passes false to the view model's _isLoading through j, so loading is
 * cleared only after that pause.
 */
package app.songscreen

import com.example.callavel.ui.songscreen.SongViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearLoadingCoroutine(
    val delayMillis: Long,
    val viewModel: SongViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(delayMillis)
        viewModel._isLoading.j(false)
    }
}
