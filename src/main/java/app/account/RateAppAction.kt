/*
 * Click callback that navigates the held NavHostController to RateRoute.route and returns Unit,
 * whatever kind it was built with.
 */
package app.account

import androidx.navigation.NavHostController
import com.example.callavel.MainActivity
import navigation.RateRoute

class RateAppAction(private val activity: MainActivity, private val navController: NavHostController, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        navController.navigate(RateRoute.route)
        return Unit
    }
}
