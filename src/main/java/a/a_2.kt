/*
 * Forwards the create screen's error effects to AppUtils.ShowErrorEffects, passing the composer
 * and change flags through unchanged.
 */
package a

import runtime.Composer
import android.content.Context
import app.callavel.util.AppUtils
import app.viewstate.ViewStateModel

object a_2 {
    /** `AppUtils.ShowErrorEffects`: the create screen's error toasts. */
    @JvmStatic
    fun g(viewModel: ViewStateModel, context: Context, composer: Composer, changed: Int) =
        AppUtils.ShowErrorEffects(viewModel, context, composer, changed)
}
