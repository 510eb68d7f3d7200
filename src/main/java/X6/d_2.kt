package X6

import runtime.composeValue
import runtime.Composer
import runtime.restartable
import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import app.account.InternetCheckEffect
import app.composables.ComposableLambda
import app.pages.PageModel

object d_2 {
    /** `stringResource(id)`. */
    @JvmStatic
    fun W(composer: Composer, id: Int): String = composer.composeValue { stringResource(id) }

    /** `listOf(element)`. */
    @JvmStatic
    fun <T> F(element: T) = listOf(element)

    /** `config.getOrNull(key)`. */
    @JvmStatic
    fun <T> z(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)

    /** The main view model's effects: the connection check. */
    @JvmStatic
    fun b(viewModel: PageModel, context: Context, composer: Composer, changed: Int) =
        restartable(composer, 1580311541, ComposableLambda(viewModel, context, changed, 15)) {
            LaunchedEffect(Unit, InternetCheckEffect(viewModel, context))
        }
}
