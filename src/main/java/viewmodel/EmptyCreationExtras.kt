/*
 * Gives the shared empty CreationExtras, for creating view models that need no extras.
 */
package viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyCreationExtras {
    @JvmField
    val instance: CreationExtras = CreationExtras.Empty
}
