package a

import L.m_2
import android.content.Context
import app.callavel.util.AppUtils
import app.viewstate.ViewStateModel

object a_2 {
    /** `AppUtils.ShowErrorEffects`: the create screen's error toasts. */
    @JvmStatic
    fun g(viewModel: ViewStateModel, context: Context, composer: m_2, changed: Int) =
        AppUtils.ShowErrorEffects(viewModel, context, composer, changed)
}
