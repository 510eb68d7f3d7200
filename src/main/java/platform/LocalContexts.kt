/*
 * Exposes Compose's LocalContext as a static field for compiled-form code.
 */
package platform

import androidx.compose.ui.platform.LocalContext

object LocalContexts {
    @JvmField
    val localContext = LocalContext
}
