/*
 * Fetches the subscription and publishes it on lyricsFetchedEvent. Any exception, including a
 * failed repository cast, is published on randomTextEvent instead.
 */
package app.callavel.create

import app.callavel.repository.RetrofitRepositoryImpl
import com.example.callavel.data.subscription.SubscriptionResponse

internal suspend fun FetchSubscription(viewModel: SongViewModel2) {
    try {
        val responseSubscription: SubscriptionResponse =
            (viewModel.retrofitRepository as RetrofitRepositoryImpl).api.getSubscription()
        viewModel.lyricsFetchedEvent.value = responseSubscription
    } catch (e: Exception) {
        viewModel.randomTextEvent.value = e
    }
}
