package widgets

import L.composeValue
import L.m_2
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

object Widgets {
    /** The value of a view model's LiveData as Compose state (`observeAsState`). */
    @JvmStatic
    fun collectAsState(source: LiveData<*>, composer: m_2): State<Any?> =
        composer.composeValue { source.observeAsState() }
}
