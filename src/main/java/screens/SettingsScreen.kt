/*
 * Shows the account settings screen, creating its view model from the factory when none is passed.
 * It observes the view model's email, subscription and error LiveData and toasts each new error.
 * It lays out a scrolling column of a title, three labelled values, seven settings rows and two
 * full-width buttons.
 */
package screens

import runtime.compiled
import runtime.compose
import runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.callavel.R
import components.LabeledValue
import settings.ComposableContent
import settings.SettingsViewModel
import ui.Texts
import ui.showError

/**
 * The settings screen: the signed-in account, its credits and plan, the app's rows, a button to
 * the paywall (onBack) and sign-out. Without a view model (default bit 4) it makes one with
 * SettingsViewModel.Factory.
 */
fun SettingsScreen(onBack: () -> Any, onSignOut: () -> Any, viewModel: SettingsViewModel?, composer: Composer, changed: Int, default: Int) =
    compose(composer) { Settings(onBack, onSignOut, viewModel ?: viewModel(factory = SettingsViewModel.Factory)) }

@Composable
private fun Settings(onBack: () -> Any, onSignOut: () -> Any, viewModel: SettingsViewModel) {
    val context = LocalContext.current
    p4.a_2.e(viewModel, context, currentComposer.compiled, 0)
    // The "" initial value keeps email a non-null String before the LiveData has emitted.
    val email by viewModel.emailState.observeAsState("")
    val subscription by viewModel.subscriptionState.observeAsState()
    val error by viewModel.errorState.observeAsState()
    // Keyed on error, so a toast shows only when the error changes to an unequal value; showError
    // does nothing for null.
    LaunchedEffect(error) { showError(context, error) }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        val composer = currentComposer.compiled
        Texts.Title(stringResource(R.string.nav_settings), composer, 0, 0)
        LabeledValue(stringResource(R.string.account_title), email, null, composer, 0, 4)
        LabeledValue(stringResource(R.string.credits_label), subscription?.data?.credits.orEmpty(), null, composer, 0, 4)
        LabeledValue(stringResource(R.string.plan_label), subscription?.data?.description.orEmpty(), null, composer, 0, 4)
        // Rows 0 through 6 inclusive, seven in all; each ComposableContent is built and invoked at
        // once inside this column.
        for (row in 0..6) ComposableContent(viewModel, context, row)()
        // padding(16.dp, 4.dp) is 16dp horizontal and 4dp vertical, shared by both buttons.
        val buttons = Modifier.fillMaxWidth().padding(16.dp, 4.dp)
        // The lambda wraps onBack because Button needs an onClick that returns Unit, and onBack
        // returns Any.
        Button({ onBack() }, buttons) { Text(stringResource(R.string.paywall_title)) }
        OutlinedButton({ onSignOut() }, buttons) { Text(stringResource(R.string.sign_out)) }
    }
}
