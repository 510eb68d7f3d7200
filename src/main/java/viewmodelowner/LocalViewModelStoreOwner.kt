/*
 * Reads the ViewModelStoreOwner provided at the current point of composition, or null when none is
 * provided.
 */
package viewmodelowner

import runtime.composeValue
import runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? =
        composer.composeValue { androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current }
}
