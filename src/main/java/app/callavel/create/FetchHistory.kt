/*
 * Requests history from the repository's api and discards the response. Any exception, including a
 * failed cast to RetrofitRepositoryImpl, is swallowed.
 */
package app.callavel.create

import app.callavel.repository.RetrofitRepositoryImpl
import com.example.callavel.data.history.HistoryResponse

internal suspend fun FetchHistory(viewModel: SongViewModel2) {
    try {
        val responseHistory: HistoryResponse =
            (viewModel.retrofitRepository as RetrofitRepositoryImpl).api.getHistory()
    } catch (e: Exception) {
        // Failures while refreshing the history are ignored
    }
}
