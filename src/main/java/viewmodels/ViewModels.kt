package viewmodels

import L.composeValue
import L.m_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModels {
    @JvmStatic
    fun <T : ViewModel> viewModel(
        modelClass: KClass<T>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: m_2,
    ): Any = composer.composeValue {
        androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, null, factory, extras)
    }
}
