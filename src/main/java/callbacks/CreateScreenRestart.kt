package callbacks

import L.m_2
import L.r_2
import app.callavel.create.SongViewModel2
import app.callavel.util.AppUtils

/** Restart lambda of `AppUtils.CreateSongScreen`. */
fun CreateScreenRestart(
    viewModel: SongViewModel2?, onSongCreated: Function1<*, *>, showPaywallScreen: Function0<*>, changed: Int, default: Int,
): (m_2, Int) -> Unit = { composer, _ ->
    AppUtils.CreateSongScreen(viewModel, onSongCreated, showPaywallScreen, composer, r_2.W(changed or 1), default)
}
