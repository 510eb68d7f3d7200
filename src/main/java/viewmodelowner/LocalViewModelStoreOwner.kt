package viewmodelowner

import L.composeValue
import L.m_2
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    @JvmStatic
    fun current(composer: m_2): ViewModelStoreOwner? =
        composer.composeValue { androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current }
}
