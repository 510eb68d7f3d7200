/*
 * Composables for the root screen, with MainContent wrapping MainScreen in the app theme.
 * MainScreen observes the view model's LiveData, shows a toast for each new error event and a
 * dialog while showPaywall is true. It then checks the device's active network and picks one of
 * three screens. The navigation scaffold appears only when the device is online, connected is true
 * and loading is false. Otherwise a loading screen or a no-internet screen is shown.
 */
package app.account

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.example.callavel.MainActivity
import components.MessageDialog
import navigation.navItems
import theme.AppTheme
import util.ObserveViewModel

@Composable
fun MainContent(activity: MainActivity) {
    AppTheme {
        MainScreen(activity)
    }
}

@Composable
fun MainScreen(activity: MainActivity) {
    val showPaywall by activity.viewModel.showPaywall.observeAsState(false)
    val message by activity.viewModel.message.observeAsState("")
    val connected by activity.viewModel.connected.observeAsState(false)
    val errorEvent by activity.viewModel.errorEvent.observeAsState()
    // With no initial argument, the state starts from the LiveData's current value. Because the
    // view model creates loading as true, the loading screen shows until loading is set to false.
    val loading by activity.viewModel.loading.observeAsState()

    // Keyed on the exception object, so the effect relaunches and toasts again only when a
    // different exception arrives; the same instance set twice shows no new toast.
    LaunchedEffect(errorEvent) {
        errorEvent?.let { Toast.makeText(activity, it.message.toString(), Toast.LENGTH_LONG).show() }
    }
    ObserveViewModel(activity.viewModel, activity)

    // Both dialog callbacks clear showPaywall, so the dialog leaves on the next recomposition
    // whichever button is used.
    if (showPaywall) {
        MessageDialog(
            { activity.viewModel.showPaywall.value = false },
            { activity.viewModel.showPaywall.value = false },
            message
        )
    }

    val navController = rememberNavController()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    // The remembered selection is only a fallback for when the current route matches no nav item,
    // for example before the nav graph has a destination.
    val (selectedItem, setSelectedItem) = remember { mutableStateOf(navItems.first()) }
    // The item of the current destination wins over the remembered selection
    val currentItem = navItems.find { it.route == currentDestination?.route } ?: selectedItem

    // Connectivity is read straight from the system during composition rather than observed, so it
    // is rechecked only when this composable recomposes for some other reason.
    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork
    val caps = network?.let { cm.getNetworkCapabilities(it) }
    // The device counts as online only if the active network has Wi-Fi, cellular or Ethernet
    // transport. No active network, or no capabilities for it, gives false.
    val isOnline = caps?.let {
        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } ?: false

    if (isOnline) {
        // loading is a Boolean?, so the comparison with false treats null as still loading. The
        // system check and the view model's connected flag must both be true.
        if (connected && loading == false) {
            Scaffold(
                bottomBar = { BottomNavigationBar(activity, currentItem, navController, setSelectedItem) }
            ) { innerPadding ->
                NavigationHost(activity, navController, innerPadding)
            }
        } else {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background,
                contentColor = contentColorFor(MaterialTheme.colorScheme.background)
            ) {
                LoadingScreen()
            }
        }
    } else {
        Surface(
            color = MaterialTheme.colorScheme.background,
            contentColor = contentColorFor(MaterialTheme.colorScheme.background)
        ) {
            NoInternetScreen()
        }
    }
}
