/*
 * Gets or creates a view model of the given class from the owner, through the given composer.
 */
package viewmodels

import runtime.composeValue
import runtime.Composer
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
        composer: Composer,
    ): Any = composer.composeValue {
        // A null key means the class's default key is used, so one owner holds at most one
        // instance per class.
        androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, null, factory, extras)
    }
}
