/*
 * A suspend effect that sets the view model's connected LiveData to true when getNetworkConnection
 * returns a non-null result for the context, and false otherwise.
 */
package app.account

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import util.getNetworkConnection

class InternetCheckEffect(
    val viewModel: PurchaseViewModel,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.connected.value = getNetworkConnection(context) != null
    }
}
