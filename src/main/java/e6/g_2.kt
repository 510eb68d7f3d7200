@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package e6

import androidx.compose.ui.geometry.CornerRadius

object g_2 {
    /** `CornerRadius(x, y)`, packed. */
    @JvmStatic
    fun F(x: Float, y: Float) = CornerRadius(x, y).packedValue
}
