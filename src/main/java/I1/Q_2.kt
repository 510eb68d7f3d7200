package I1

import P1.l_2
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/** `Player.Listener` in compiled form: [D] hears errors, [F] changes of playing. */
interface Q_2 : Player.Listener {
    fun D(error: l_2)
    fun F(isPlaying: Boolean)

    override fun onPlayerError(error: PlaybackException) = D(l_2(error))
    override fun onIsPlayingChanged(isPlaying: Boolean) = F(isPlaying)
}
