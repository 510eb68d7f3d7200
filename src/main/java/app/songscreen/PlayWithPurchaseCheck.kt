/*
 * Toggles song playback. When playingState is true, it sends a pause to the player; otherwise it
 * hands a kind-0 SongScreenCallback to the view model's purchase check, which decides between
 * playing and opening the paywall.
 */
package app.songscreen

import A4.H0_2
import P1.B_2
import P1.o_2
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.example.callavel.ui.songscreen.SongViewModel
import kotlin.jvm.internal.Lambda

class PlayWithPurchaseCheck(
    val playingState: MutableState<Boolean>,
    val options: o_2,
    val onWriteFailure: SongViewModel,
    val appContext: Context,
    val dispatcher: () -> Any?,
    val getResult: MutableState<*>,
    args: MutableState<*>
) : Lambda<Any?>(0), () -> Any? {
    /**
     * SongScreenCallback reads this as a Number and reads getResult as a String, so the states
     * must hold those types.
     */
    val args: State<*> = args

    override fun invoke(): Any? {
        val p = playingState
        if (p.value) {
            // Pause playback
            val exoPlayer = (options as H0_2) as B_2
            exoPlayer.M()
            exoPlayer.M()
            val playbackState = exoPlayer.l0.e
            exoPlayer.I(exoPlayer.N.c(playbackState, false), 1, false)
        } else {
            onWriteFailure.checkIfUserMadePurchaseBefore(
                SongScreenCallback(appContext, onWriteFailure, options, dispatcher, getResult, args, 0)
            )
        }
        // The flag is set from the player's y() rather than negated, so after either branch it
        // follows what the player reports.
        p.value = (options as B_2).y()
        return Unit
    }
}
