/*
 * Polls the create task named by taskId until it is ready or fails, with loadingState set to true
 * meanwhile. A response with null data ends polling: its message goes to dialogClosed, and a
 * history refresh starts. An exception also ends polling and goes to songCreatedEvent. At the end,
 * the last response's items go to clearSignal, which gets null after a failure.
 */
package app.callavel.create

import androidx.lifecycle.viewModelScope
import app.callavel.repository.RetrofitRepositoryImpl
import com.example.callavel.data.create.get.GetCreateResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun SongViewModel2.pollCreateStatus(taskId: String, pollSeconds: Int, viewModel: SongViewModel2 = this) {
    try {
        viewModel.loadingState.value = true
        var isLoading = false
        var responseLoading: GetCreateResponse? = null
        while (!isLoading) {
            // A failed request ends polling and reports its error
            try {
                val response = (viewModel.retrofitRepository as RetrofitRepositoryImpl).api.getCreate(taskId)
                responseLoading = response
                if (response.data == null) {
                    viewModel.dialogClosed.value = response.message

                    // Launched separately, so polling stops without waiting for the history
                    // request.
                    viewModel.viewModelScope.launch {
                        FetchHistory(viewModel)
                    }

                    isLoading = true
                } else {
                    isLoading = response.data!!.isReady
                }
            } catch (e: Exception) {
                viewModel.songCreatedEvent.value = e
                isLoading = true
            }
            if (!isLoading) {
                // With pollSeconds 3, rounds are about 3000 ms apart plus request time, and no
                // wait follows the last round.
                delay(pollSeconds * 1000L)
            }
        }
        viewModel.loadingState.value = false
        viewModel.clearSignal.value = responseLoading?.data?.items
    } catch (e: Exception) {
        viewModel.songCreatedEvent.value = e
    }
}
