package info

import L.m_2
import L.r_2
import androidx.compose.ui.graphics.painter.Painter
import app.callavel.util.AppUtils

/** Restart lambda of `AppUtils.InfoHeader`. */
fun InfoHeaderRestart(
    title: String, text: String, label: String?, onButtonClicked: Function0<*>, color: Long, icon: Painter,
    changed: Int, default: Int,
): (m_2, Int) -> Unit = { composer, _ ->
    AppUtils.InfoHeader(title, text, label, onButtonClicked, color, icon, composer, r_2.updateChangedFlags(changed or 1), default)
}
