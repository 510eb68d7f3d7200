/*
 * Runs as a coroutine body: it fetches the history, copies each entry field by field into an Item,
 * and publishes the list as the view model's songs. Any exception is published as the view model's
 * error instead, leaving songs unchanged.
 */
package app.composables

import app.callavel.repository.RetrofitRepositoryImpl
import com.example.callavel.data.create.response.Item
import kotlinx.coroutines.CoroutineScope

/** Loads the user's song history into the library's view model; a failure becomes its error. */
class HistoryFetchContinuation(private val viewModel: ScreenViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The cast requires RetrofitRepositoryImpl; any other repository throws a
            // ClassCastException, which the catch below also turns into error.
            val history = (viewModel.retrofitRepository as RetrofitRepositoryImpl).api.getHistory()
            // Assigning value needs the main thread, so the scope running this must dispatch
            // there.
            viewModel.songs.value = history.data.map {
                Item(it.createdAt, it.id, it.image, it.imageLarge, it.meta, it.playCount, it.shareUrl, it.status, it.title, it.upVoteCount, it.url, it.video)
            }
        } catch (e: Exception) {
            viewModel.error.value = e
        }
    }
}
