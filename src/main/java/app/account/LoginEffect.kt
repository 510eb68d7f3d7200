/*
 * A suspend effect that sends the login body through the repository's API service, saves the
 * returned token in the view model's preferences holder, then hands the full response to the
 * callback. Any exception, including a failed cast or call, is stored in errorEvent instead.
 */
package app.account

import com.example.callavel.data.login.body.LoginBody
import com.example.callavel.data.login.response.LoginResponse
import kotlinx.coroutines.CoroutineScope
import repository.RetrofitRepositoryImpl

class LoginEffect(
    val viewModel: PurchaseViewModel,
    val body: LoginBody,
    val onLoginConfirmed: (LoginResponse) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val loginResponse = (viewModel.retrofitRepository as RetrofitRepositoryImpl).apiService.login(body)
            val token = loginResponse.data.token
            // The token is saved before the callback runs, so code started from the callback can
            // already read it.
            viewModel.scope.saveToken(token)
            onLoginConfirmed(loginResponse)
        } catch (e: Exception) {
            viewModel.errorEvent.value = e
        }
    }
}
