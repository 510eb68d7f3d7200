/*
 * A suspend effect that posts the purchase info to the server and, if that succeeds, starts a new
 * login through the view model and ignores its response. A failure of the post is logged and
 * stored in errorEvent.
 */
package app.account

import android.util.Log
import com.example.callavel.data.purchaseinfo.PurchaseInfo
import kotlinx.coroutines.CoroutineScope
import repository.RetrofitRepositoryImpl

class PostPurchaseEffect(
    val purchaseInfo: PurchaseInfo,
    val viewModel: PurchaseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Log.d("callavel_debug_tag", "postPurchaseInfo: $purchaseInfo")
            (viewModel.retrofitRepository as RetrofitRepositoryImpl).apiService.postPurchaseInfo(purchaseInfo)
            // login launches its own coroutine and returns at once. Its failures are therefore
            // reported by LoginEffect, not caught here.
            viewModel.login(viewModel.context) { loginResponse -> }
        } catch (e: Exception) {
            Log.d("callavel_debug_tag", "postPurchaseInfo Error:$e")
            Log.d("callavel_debug_tag", e.toString())
            viewModel.errorEvent.value = e
        }
    }
}
