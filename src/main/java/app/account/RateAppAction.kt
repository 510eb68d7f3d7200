package app.account

import K2.C_2
import com.example.callavel.MainActivity
import navigation.RateRoute

/**
 * kind is stored but unused. Every instance opens the rate route.
 */
class RateAppAction(private val activity: MainActivity, private val navController: C_2, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        navController.navigate(RateRoute.route)
        return Unit
    }
}
