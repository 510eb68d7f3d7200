/*
 * Gives the empty Modifier and four Compose alignments as static fields.
 */
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Modifiers {
    @JvmField
    val empty: Modifier = Modifier
}

object Alignments {
    @JvmField val topStart = Alignment.TopStart
    /**
     * start and centerHorizontally are horizontal-only alignments; topStart and center are
     * two-dimensional.
     */
    @JvmField val start = Alignment.Start
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
