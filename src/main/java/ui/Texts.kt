package ui

import L.compose
import L.m_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Texts {
    /** A screen's title. */
    @JvmStatic
    fun Title(text: String, composer: m_2, changed: Int, default: Int) = composer.compose {
        Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineMedium)
    }
}
