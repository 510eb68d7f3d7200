/*
 * Forwards to WindowCompat to set whether the window's decor fits system windows.
 */
package insets

import android.view.Window
import androidx.core.view.WindowCompat

object WindowFitting {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
