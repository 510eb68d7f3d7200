package resources

import L.composeValue
import L.m_2
import androidx.compose.ui.res.stringResource

object StringResources {
    @JvmStatic
    fun getString(composer: m_2, id: Int): String = composeValue(composer) { stringResource(id) }
}
