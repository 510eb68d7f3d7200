package util

import runtime.compiled
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.PurchaseViewModel
import com.example.callavel.MainActivity

/** Runs the main view model's effects: the connection check. */
@Composable
fun ObserveViewModel(viewModel: PurchaseViewModel, activity: MainActivity) {
    X6.d_2.b(viewModel, activity, currentComposer.compiled, 0)
}
