/*
 * Reads a string resource for compiled-form code by running stringResource inside the real
 * composition.
 */
package resources

import androidx.compose.ui.res.stringResource
import runtime.Composer
import runtime.composeValue

object StringResources {
    /** `stringResource(id)`. */
    @JvmStatic
    fun getString(composer: Composer, id: Int): String = composer.composeValue { stringResource(id) }
}
