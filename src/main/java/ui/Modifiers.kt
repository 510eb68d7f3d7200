package ui

import androidx.compose.ui.Alignment

typealias Modifier = androidx.compose.ui.Modifier

object Modifiers {
    @JvmField
    val empty: Modifier = Modifier
}

object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
