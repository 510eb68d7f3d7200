/*
 * Exposes a ViewModel's viewModelScope through the static function j.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object S_2 {
    /** `viewModelScope`. */
    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
