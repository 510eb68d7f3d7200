@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package d0

import androidx.compose.ui.geometry.Size

object f_2 {
    /** A packed `Size`'s width. */
    @JvmStatic
    fun e(size: Long) = Size(size).width
}
