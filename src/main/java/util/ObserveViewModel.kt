package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.account.InternetCheckEffect
import app.account.PurchaseViewModel
import com.example.callavel.MainActivity

/** Runs the main view model's effects: the connection check. */
@Composable
fun ObserveViewModel(viewModel: PurchaseViewModel, activity: MainActivity) {
    LaunchedEffect(Unit, InternetCheckEffect(viewModel, activity))
}
