/*
 * Sends a create request and, on success, starts polling the creation status in a separate view
 * model coroutine, so this function returns without waiting for the poll.
 */
package app.callavel.create

import androidx.lifecycle.viewModelScope
import app.callavel.repository.RetrofitRepositoryImpl
import com.example.callavel.data.create.body.CreateBody
import kotlinx.coroutines.launch

suspend fun SongViewModel2.createSongCoroutine(body: CreateBody) {
    try {
        val song = (retrofitRepository as RetrofitRepositoryImpl).api.createSong(body)
        val result = song.data.result
        val frequency = song.data.frequency
        // Errors thrown while polling are not caught by the try below.
        viewModelScope.launch {
            pollCreateStatus(
                result,
                frequency
            )
        }
    } catch (e: Exception) {
        createError.value = e
    }
}
