/*
 * Lets callers build a Compose BorderStroke from a plain float width in dp.
 */
package foundation

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

typealias BorderStroke = androidx.compose.foundation.BorderStroke

/** `BorderStroke(width.dp, brush)`. */
fun BorderStroke(width: Float, brush: Brush) = androidx.compose.foundation.BorderStroke(width.dp, brush)
