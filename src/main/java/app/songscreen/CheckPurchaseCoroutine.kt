/*
 * Asks the API whether the user made a purchase and reports a Boolean through onResult. If
 * anything fails, the exception goes to the view model's _checkPurchaseError instead.
 */
package app.songscreen

import com.example.callavel.data.checkpurchase.CheckPurchaseResponse
import com.example.callavel.ui.songscreen.SongViewModel
import kotlinx.coroutines.CoroutineScope
import repository.RetrofitRepositoryImpl

class CheckPurchaseCoroutine(
    val viewModel: SongViewModel,
    val onResult: (Boolean) -> Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val response: CheckPurchaseResponse =
                (viewModel.retrofitRepository as RetrofitRepositoryImpl).apiService.checkPurchase()
            val userMadePurchase = response.data.userMadePurchase
            // A null userMadePurchase is reported as false, so onResult only ever receives a
            // non-null Boolean.
            if (userMadePurchase != null) {
                onResult(userMadePurchase)
            } else {
                onResult(false)
            }
        } catch (exception: Exception) {
            viewModel._checkPurchaseError.k(exception)
        }
    }
}
