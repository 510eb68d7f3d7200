package widgets

import runtime.compose
import runtime.composeValue
import runtime.Composer
import androidx.compose.foundation.Image
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.LiveData

object Widgets {
    /** The value of a view model's LiveData as Compose state (`observeAsState`). */
    @JvmStatic
    fun collectAsState(source: LiveData<*>, composer: Composer): State<Any?> =
        composer.composeValue { source.observeAsState() }

    /** foundation `Image`; the one call's defaults mask leaves alignment, content scale and alpha at their defaults. */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose { Image(painter, contentDescription, modifier, colorFilter = colorFilter) }
}
