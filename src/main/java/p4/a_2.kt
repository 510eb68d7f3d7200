/*
 * Gives compiled-form code a BoxWithConstraints wrapper and the settings screen's startup loads. e
 * runs its effect in a restart group keyed -286427469. When that group is invalidated, a
 * ComposableLambda built from the same viewModel, context and changed arguments enters it again.
 */
package p4

import runtime.compiled
import runtime.compose
import runtime.Composer
import runtime.restartable
import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.composables.ComposableLambda
import app.screens.ScreenModel
import settings.SignInLauncher
import settings.loadSubscription

object a_2 {
    /** `BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content)`. */
    @JvmStatic
    fun a(modifier: Modifier, alignment: Alignment, propagateMinConstraints: Boolean, content: Function3<Any?, Any?, Any?, Any?>, composer: Any?, changed: Int, default: Int) =
        compose(composer) { BoxWithConstraints(modifier, alignment, propagateMinConstraints) { content(this, currentComposer.compiled, 0) } }

    /** The settings screen's loads: the signed-in e-mail and the subscription. */
    @JvmStatic
    fun e(viewModel: ScreenModel, context: Context, composer: Composer, changed: Int) =
        restartable(composer, -286427469, ComposableLambda(viewModel, context, changed, 3)) {
            // Keyed on viewModel, so the loads run when e first enters composition and again only
            // when a different viewModel arrives. Leaving the composition cancels the effect.
            LaunchedEffect(viewModel) {
                // Sign-in is called first, and the subscription load follows it in the same
                // coroutine.
                SignInLauncher(viewModel, context)()
                loadSubscription(viewModel)
            }
        }
}
