package P1

import android.os.Handler
import androidx.media3.common.PlaybackException
import androidx.media3.common.Timeline
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer

typealias o_2 = ExoPlayer

/**
 * The player in compiled form: an ExoPlayer whose inlined `play`, `pause` and `seekTo` bodies
 * reach the members below, each doing that step's work through the wrapped player's public API.
 */
class B_2(private val player: ExoPlayer) : ExoPlayer by player {
    /** Playback info: the playback state and the timeline. */
    class Info(@JvmField val e: Int, @JvmField val a: Windows) {
        fun f(state: Int) = Info(state, a)
    }

    class Windows(private val timeline: Timeline) {
        fun q() = timeline.isEmpty
        fun p() = timeline.windowCount
    }

    /** The analytics collector's seek-started event; the wrapped player reports its own seeks. */
    class Analytics {
        @JvmField var x = false
        fun G(): Any? = null
        fun L(eventTime: Any?, eventId: Int, event: Q1.b_2) = Unit
    }

    /** Posts on the application thread. */
    class Poster(private val handler: Handler) {
        val a get() = this
        val x get() = this
        fun c(runnable: Runnable) = handler.post(runnable)
    }

    fun interface Message {
        fun b()
    }

    /** The internal player's messages: 3 seeks to an [H]. */
    inner class Internal {
        val w get() = this
        fun a(what: Int, seek: H) = Message { if (what == 3) player.seekTo(seek.b, Util.usToMs(seek.c)) }
    }

    /** Audio focus: the wrapped player handles it, so playback may always start when ready. */
    class AudioFocus {
        fun c(state: Int, playWhenReady: Boolean) = 1
    }

    val l0 get() = Info(player.playbackState, Windows(player.currentTimeline))

    @JvmField val N = AudioFocus()
    @JvmField val G_2 = Analytics()
    @JvmField val y = Poster(Handler(player.applicationLooper))
    @JvmField val z = Internal()
    @JvmField var R = 0

    /** The wrapped player checks the thread itself. */
    fun M() = Unit
    fun I(command: Int, reason: Int, playWhenReady: Boolean) {
        player.playWhenReady = playWhenReady
    }
    fun y() = player.playWhenReady
    fun s() = player.currentMediaItemIndex
    fun A() = player.isPlayingAd
    fun C(timeline: Windows, index: Int, positionMs: Long) = positionMs
    fun B(info: Info, timeline: Windows, position: Long) = info
    fun J(info: Info, discontinuity: Int, reason: Int, seek: Boolean, discontinuityReason: Int, positionUs: Long, oldIndex: Int) = Unit
    fun v(info: Info) = Util.msToUs(player.currentPosition)
}

/** A playback-info update: the operation acknowledgements it carries. */
class F_2(@JvmField val info: B_2.Info) {
    @JvmField var acks = 0
    fun a(count: Int) {
        acks += count
    }
}

/** A seek position: timeline, media item index and position in microseconds. */
class H(@JvmField val a: B_2.Windows, @JvmField val b: Int, @JvmField val c: Long)

/** A playback error with its error code. */
class l_2(@JvmField val exception: PlaybackException) {
    @JvmField val a = exception.errorCode
}
