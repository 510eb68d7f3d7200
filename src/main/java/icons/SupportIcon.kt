/*
 * Builds the support icon once, on first use, and hands out that same vector on every later call.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * lazy defers parsing the path data until GetSupportIcon is first called; later calls return the
 * cached vector.
 */
private val supportIcon by lazy {
    // The 24 by 24 dp icon uses a 24 by 24 viewport, so one path unit is one dp.
    ImageVector.Builder("Support", 24.dp, 24.dp, 24f, 24f).addPath(
        addPathNodes(
            "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM13,19h-2v-2h2v2zM15.07,11.25l-0.9,0.92" +
                "C13.45,12.9 13,13.5 13,15h-2v-0.5c0,-1.1 0.45,-2.1 1.17,-2.83l1.24,-1.26c0.37,-0.36 0.59,-0.86 0.59,-1.41" +
                " 0,-1.1 -0.9,-2 -2,-2s-2,0.9 -2,2L8,9c0,-2.21 1.79,-4 4,-4s4,1.79 4,4c0,0.88 -0.36,1.68 -0.93,2.25z"
        ),
        fill = SolidColor(Color.Black),
    ).build()
}

/** The support row's icon: a question mark in a circle. */
fun GetSupportIcon(): ImageVector = supportIcon
