/*
 * Draws the paywall destination. It gets a BillingViewModel for the current entry and passes it,
 * with a callback that pops the back stack, to m0.d_2.h.
 */
package rate

import runtime.composeValue
import runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.billing.BillingViewModel

/** Content of the paywall route (kind 1): the paywall, which the close button leaves. */
class RateContent(private val navController: NavHostController, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        // viewModel keeps one instance per ViewModelStoreOwner, so the factory runs only when none
        // is stored yet. The factory builds it with the application context, not the activity.
        val viewModel = composeValue(composer) {
            val context = LocalContext.current.applicationContext
            viewModel { BillingViewModel(context) }
        }
        // The composer must be a runtime Composer for this cast. composeValue above accepts either
        // form.
        m0.d_2.h(viewModel, { navController.popBackStack() }, composer as Composer, 0)
        return Unit
    }
}
