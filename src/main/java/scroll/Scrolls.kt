/*
 * Exposes rememberScrollState and the verticalScroll modifier as static calls; the state is
 * remembered through the given composer and kept across recreation by saved state.
 */
package scroll

import runtime.composeValue
import runtime.Composer
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object Scrolls {
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = composer.composeValue { rememberScrollState() }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)
}
