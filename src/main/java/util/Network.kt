package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The active network's capabilities, or null when the device is offline. */
fun getNetworkConnection(context: Context): NetworkCapabilities? {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetwork?.let(manager::getNetworkCapabilities)
}
