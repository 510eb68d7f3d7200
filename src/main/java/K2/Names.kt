package K2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

typealias C_2 = NavHostController
typealias A_2 = NavGraphBuilder

/** The back-stack entry as route content receives it: [a] gives its arguments. */
class k_2(val entry: NavBackStackEntry) {
    fun a(): Bundle? = entry.arguments
}
