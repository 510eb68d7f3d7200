/*
 * Stores the fetched subscription in subscriptionState. Any Exception, including a failed
 * repository cast, goes to errorState instead.
 */
package settings

import repository.NetworkRetrofitRepository

suspend fun loadSubscription(viewModel: SettingsViewModel) {
    try {
        viewModel.subscriptionState.value =
            (viewModel.retrofitRepository as NetworkRetrofitRepository).apiService.getSubscription()
    } catch (e: Exception) {
        viewModel.errorState.value = e
    }
}
