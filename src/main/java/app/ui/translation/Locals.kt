package app.ui.translation

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

/** The composition locals a node emitted by hand reads. */
object f0_2 {
    @JvmField val e = LocalDensity
    @JvmField val k = LocalLayoutDirection
    @JvmField val p = LocalViewConfiguration
}
