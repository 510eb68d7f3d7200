package callbacks

import app.callavel.create.SongViewModel2
import settings.ComposeCallWrapper

/** Restart lambda of `AppUtils.CreateSongScreen`: ComposeCallWrapper's last case. */
fun CreateScreenRestart(
    viewModel: SongViewModel2?, onSongCreated: Function1<*, *>, showPaywallScreen: Function0<*>, changed: Int, default: Int,
) = ComposeCallWrapper(showPaywallScreen, viewModel, onSongCreated, changed, default, 7)
