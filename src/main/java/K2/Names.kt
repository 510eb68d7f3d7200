package K2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/** The back-stack entry as route content receives it: [a] gives its arguments. */
class k_2(val entry: NavBackStackEntry) {
    fun a(): Bundle? = entry.arguments
}
