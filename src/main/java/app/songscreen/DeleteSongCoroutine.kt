/*
 * Sends a delete request for songId through the API service and hands the response to onResult.
 * Any exception goes to _deleteSongError instead, including a failed repository cast or one thrown
 * by onResult itself.
 */
package app.songscreen

import com.example.callavel.data.delete.DeleteResponse
import com.example.callavel.ui.songscreen.SongViewModel
import kotlinx.coroutines.CoroutineScope
import repository.RetrofitRepositoryImpl

class DeleteSongCoroutine(
    val viewModel: SongViewModel,
    val songId: String,
    val onResult: (DeleteResponse) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val response: DeleteResponse =
                (viewModel.retrofitRepository as RetrofitRepositoryImpl).apiService.deleteSong(songId)
            onResult(response)
        } catch (exception: Exception) {
            viewModel._deleteSongError.k(exception)
        }
    }
}
