package X6

import L.composeValue
import L.m_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

object d_2 {
    /** `stringResource(id)`. */
    @JvmStatic
    fun W(composer: m_2, id: Int): String = composer.composeValue { stringResource(id) }

    /** `listOf(element)`. */
    @JvmStatic
    fun <T> F(element: T) = listOf(element)

    /** `config.getOrNull(key)`. */
    @JvmStatic
    fun <T> z(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)
}
