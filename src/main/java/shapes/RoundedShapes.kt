/*
 * Builds a rounded-corner shape with every corner's radius given in dp.
 */
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic
    fun of(radius: Float) = RoundedCornerShape(radius.dp)
}
