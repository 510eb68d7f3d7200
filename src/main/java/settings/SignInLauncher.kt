/*
 * Starts loadGoogleAccount in viewModelScope and returns at once. The email arrives later through
 * emailState.
 */
package settings

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SignInLauncher(private val viewModel: SettingsViewModel, private val context: Context) {
    suspend operator fun invoke() {
        viewModel.viewModelScope.launch {
            loadGoogleAccount(viewModel, context)
        }
    }
}
