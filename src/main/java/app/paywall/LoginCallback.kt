package app.paywall

import com.example.callavel.MainActivity
import com.example.callavel.data.login.response.LoginResponse

/** After the backend login (kind 29): the main screen leaves its loading state. */
class LoginCallback(private val kind: Int, private val activity: MainActivity, private val idToken: String?) : (LoginResponse) -> Unit {
    override fun invoke(response: LoginResponse) {
        activity.viewModel.loading.value = false
    }
}
