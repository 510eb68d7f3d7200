package r0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

typealias H = Measurable
typealias P_2 = Placeable.PlacementScope
typealias Q_2 = Placeable
typealias K_2 = MeasureScope
