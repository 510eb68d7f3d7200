package X6

import L.composeValue
import L.m_2
import androidx.compose.ui.res.stringResource

object d_2 {
    /** `stringResource(id)`. */
    @JvmStatic
    fun W(composer: m_2, id: Int): String = composer.composeValue { stringResource(id) }

    /** `listOf(element)`. */
    @JvmStatic
    fun <T> F(element: T) = listOf(element)
}
