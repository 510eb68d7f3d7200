package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import app.account.ErrorToastCollector
import app.account.InternetCheckEffect
import app.account.PurchaseViewModel
import com.example.callavel.MainActivity

/** Runs the main view model's effects: the connection check, and a toast for each error it reports. */
@Composable
fun ObserveViewModel(viewModel: PurchaseViewModel, activity: MainActivity) {
    LaunchedEffect(Unit, InternetCheckEffect(viewModel, activity))
    val error = viewModel.errorMessage.observeAsState()
    LaunchedEffect(error.value) { ErrorToastCollector(activity, error).collect() }
}
