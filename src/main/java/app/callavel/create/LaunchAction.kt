/*
 * Callback that starts work in the view model scope, so the work is cancelled when the view model
 * is cleared. Kind 0 runs fetchLyrics, and any other kind loads random text into the style field.
 */
package app.callavel.create

import androidx.lifecycle.viewModelScope
import app.callavel.repository.RetrofitRepositoryImpl
import kotlinx.coroutines.launch

class LaunchAction(
    private val kind: Int,
    private val viewModel: SongViewModel2
) : (() -> Unit) {

    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.viewModelScope.launch {
                    fetchLyrics(
                        viewModel
                    )
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                    try {
                        val apiResponse = (viewModel.retrofitRepository as RetrofitRepositoryImpl)
                            .api.randomText()
                        viewModel.styleState.value = apiResponse.data
                    } catch (e: Exception) {
                        viewModel.lyricsFetchError.value = e
                    }
                }
            }
        }
    }
}
