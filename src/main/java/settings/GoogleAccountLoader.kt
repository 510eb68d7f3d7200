package settings

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn

suspend fun loadGoogleAccount(viewModel: SettingsViewModel, context: Context) {
    // Empty when no account is signed in or the account has no email.
    viewModel.emailState.value = GoogleSignIn.getLastSignedInAccount(context)?.email.orEmpty()
}
