package info

import runtime.Composer
import runtime.ComposerSupport
import androidx.compose.ui.graphics.painter.Painter
import app.callavel.util.AppUtils

/** Restart lambda of `AppUtils.InfoHeader`. */
fun InfoHeaderRestart(
    title: String, text: String, label: String?, onButtonClicked: Function0<*>, color: Long, icon: Painter,
    changed: Int, default: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    AppUtils.InfoHeader(title, text, label, onButtonClicked, color, icon, composer, ComposerSupport.updateChangedFlags(changed or 1), default)
}
