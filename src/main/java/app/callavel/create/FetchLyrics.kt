/*
 * Loads lyrics into the view model: the text goes to lyricsState and the title to songTextState.
 * Any exception, including a failed repository cast, goes to lyricsFetchError instead.
 */
package app.callavel.create

import app.callavel.repository.RetrofitRepositoryImpl
import com.example.callavel.data.lyrics.LyricsResponse

internal suspend fun fetchLyrics(viewModel: SongViewModel2) {
    try {
        val lyricsResponse: LyricsResponse =
            (viewModel.retrofitRepository as RetrofitRepositoryImpl).api.getLyrics()
        viewModel.lyricsState.value = lyricsResponse.data.text
        viewModel.songTextState.value = lyricsResponse.data.title
    } catch (e: Exception) {
        viewModel.lyricsFetchError.value = e
    }
}
