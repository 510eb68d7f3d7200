package ui

import androidx.compose.ui.Alignment

object Modifiers {
    @JvmField
    val empty = Y.j_2.b
}

object Alignments {
    @JvmField val topStart = Y.a_2.a
    @JvmField val start = Y.a_2.z
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
