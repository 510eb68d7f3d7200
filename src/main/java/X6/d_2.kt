/*
 * Runs the main page's side effects in a restartable group: one connection-check effect, given the
 * view model and context.
 */
package X6

import runtime.Composer
import runtime.restartable
import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import app.account.InternetCheckEffect
import app.composables.ComposableLambda
import app.pages.PageModel

object d_2 {
    /** The main view model's effects: the connection check. */
    @JvmStatic
    fun b(viewModel: PageModel, context: Context, composer: Composer, changed: Int) =
        restartable(composer, 1580311541, ComposableLambda(viewModel, context, changed, 15)) {
            // Keyed on Unit, so it starts once on entering composition and is not relaunched on
            // recomposition.
            LaunchedEffect(Unit, InternetCheckEffect(viewModel, context))
        }
}
