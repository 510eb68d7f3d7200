/*
 * Reacts to player callbacks for the song screen. One error code sets the loading flag and
 * launches a retry in scope, and every other error goes to m0.d_2.Z with the context.
 */
package app.songscreen

import I1.Q_2
import P1.l_2
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.example.callavel.ui.songscreen.SongViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlayerErrorListener(
    val viewModel: SongViewModel,
    val scope: CoroutineScope,
    val context: Context,
    val player: ExoPlayer,
    val loadingState: MutableState<Boolean>
) : Q_2 {
    override fun D(error: l_2) {
        // Error code 2004 triggers a retry of the playback
        if (error.a == 2004) {
            viewModel.setLoadingState(true)
            scope.launch {
                viewModel.retryPlayback(context, player, loadingState)
            }
        } else {
            m0.d_2.Z(context, error)
        }
    }

    override fun F(isPlaying: Boolean) {
        // Writes the flag into the same loadingState that retryPlayback receives.
        loadingState.value = isPlaying
    }
}
