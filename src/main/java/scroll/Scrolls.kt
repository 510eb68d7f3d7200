package scroll

import L.composeValue
import L.m_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object Scrolls {
    @JvmStatic
    fun rememberScrollState(composer: m_2): ScrollState = composer.composeValue { rememberScrollState() }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)
}
