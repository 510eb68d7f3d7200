/*
 * Packs up to three captured values and an integer kind into one zero-argument function object;
 * invoke picks a branch by kind and casts the captured values to the types that branch needs. Each
 * branch is a self-contained callback: computing translated bounds, starting a billing connection,
 * deleting a song, seeking a player, swapping composer state, mapping certificate chains, running
 * a child placement pass, detaching view listeners, building lazy item content, or handing text to
 * a callback. The fields are vals, so only the objects they point to change, as when kind 3 writes
 * into owner.
 */
package app.actions

import A.n
import runtime.ChangeList
import runtime.SlotReader
import runtime.ComposerImpl
import P1.B_2
import P1.F_2
import P1.H
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.AbstractComposeView
import androidx.customview.poolingcontainer.PoolingContainerListener
import app.billing.BillingViewModel
import app.callbacks.ContextCallback
import app.purchases.BillingConnection
import app.billing.LaunchBillingFlow
import com.android.billingclient.api.ProductDetails
import com.example.callavel.data.create.response.Item
import com.example.callavel.ui.songscreen.SongViewModel
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import t0.G
import t0.J_2
import t0.M_2
import t0.V_2

/**
 * The meaning of owner, payload and extra depends on kind. Kinds 0 to 9 have their own branch, and
 * every other value, including the 10 set by the three-argument constructor, runs the
 * text-callback branch. A kind paired with fields of the wrong types fails with ClassCastException
 * when invoked.
 */
class ActionLambda(
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Builds a kind 4 instance: composer becomes owner, the change list becomes payload and the
     * reader becomes extra. holder is not kept; the branch reads the writer from
     * composer.changeListWriter instead.
     */
    constructor(composer: ComposerImpl, value: ChangeList, scope: SlotReader, holder: ComposerImpl.ChangeListWriter) : this(composer, value, scope, 4)

    /**
     * Argument order differs from field order: onValue becomes owner, text becomes payload and
     * onDone becomes extra, so the else branch calls onValue with the text and then onDone.
     */
    constructor(onValue: Function1<*, *>, onDone: Function0<*>, text: MutableState<*>) : this(onValue, text, onDone, 10)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Bounds of the child, translated into the requester's coordinates
                val coordinates = payload as LayoutCoordinates
                val boundsProvider = extra as () -> d0.d_2?
                val node = owner as n
                // A null result from n.L0 makes the branch return null without touching the
                // requester.
                val bounds = n.L0(node, coordinates, boundsProvider)
                val translated: d0.d_2?
                if (bounds != null) {
                    val requester = node.E
                    // Throws IllegalStateException before any offset is computed when O0.k_2.a
                    // judges the requester's L equal to 0L.
                    if (O0.k_2.a(requester.L, 0L)) error("Expected BringIntoViewRequester to not be used before parents are placed.")
                    val offset = requester.O0(bounds, requester.L)
                    // The bounds are shifted by the negation of both offset components read with d
                    // and e, so components 10 and 20 give a shift built from -10 and -20.
                    translated = bounds.f(m0.d_2.i(-d0.c_2.d(offset), -d0.c_2.e(offset)))
                } else {
                    translated = null
                }
                return translated
            }
            1 -> {
                val context = owner as Context?
                if (context is Activity) {
                    payload as BillingViewModel
                    val details = extra as ProductDetails
                    BillingConnection.connect(context, LaunchBillingFlow(details, context))
                }
                return Unit
            }
            2 -> {
                val id = (payload as Item).id
                // The callback is built from extra, cast to Context, with 0 as its second
                // argument, and the song is removed by the item's id.
                val callback = ContextCallback(extra as Context, 0)
                (owner as SongViewModel).deleteSong(id, callback)
                return Unit
            }
            3 -> {
                // Stores the position and seeks the player to it
                val source = payload as MutableLongState
                val storedPosition = source.longValue
                (owner as MutableLongState).longValue = storedPosition
                // source is read a second time for the seek value; it equals storedPosition unless
                // source changes between the two reads.
                val seekPosition = source.longValue
                val player = extra as B_2
                val mediaItemIndex = player.s()
                player.M()
                L1.a_2.e(mediaItemIndex >= 0)
                val analytics = player.G_2
                // x stays true after this block runs, so later seeks skip the event logged with
                // Q1.b_2(17) while x remains true.
                if (!analytics.x) {
                    val eventTime = analytics.G()
                    analytics.x = true
                    analytics.L(eventTime, -1, Q1.b_2(17))
                }
                val timeline = player.l0.a
                // The seek goes ahead only when timeline.q() is true or the index is below
                // timeline.p(); otherwise R is not incremented and nothing further happens.
                if (timeline.q() || mediaItemIndex < timeline.p()) {
                    // R is incremented on both paths below, including the one where the seek is
                    // ignored.
                    player.R++
                    if (player.A()) {
                        L1.a_2.w("ExoPlayerImpl", "seekTo ignored because an ad is playing")
                        val update = F_2(player.l0)
                        update.a(1)
                        val impl = player.y.a
                        impl.x.c(L1.p_2(1, impl, update))
                    } else {
                        val playbackInfo = player.l0
                        val state = playbackInfo.e
                        // By operator precedence this reads as state 3, or state 4 with
                        // timeline.q() false. For example, state 3 always uses l0.f(2), while
                        // state 4 with q() true keeps playbackInfo.
                        val bufferingInfo = if (state == 3 || state == 4 && !timeline.q()) player.l0.f(2) else playbackInfo
                        val oldIndex = player.s()
                        val updatedPlaybackInfo = player.B(bufferingInfo, timeline, player.C(timeline, mediaItemIndex, seekPosition))
                        val positionUs = L1.A_2.C(seekPosition)
                        // The converted position is sent as message 3 together with the timeline
                        // and index, before J publishes the updated info with the index read
                        // before the change.
                        player.z.w.a(3, H(timeline, mediaItemIndex, positionUs)).b()
                        player.J(updatedPlaybackInfo, 0, 1, true, 1, player.v(updatedPlaybackInfo), oldIndex)
                    }
                }
                return Unit
            }
            4 -> {
                // Swaps the composer state in, always throws, and restores the state on the way out
                val composer = owner as ComposerImpl
                val holder = composer.changeListWriter
                val value = payload as ChangeList
                val scope = extra as SlotReader
                val savedValue = holder.changeList
                try {
                    holder.changeList = value
                    val savedScope = composer.reader
                    val savedInts = composer.nodeCountOverrides
                    val savedMap = composer.providerCache
                    // The two overrides are saved and cleared before reader is replaced. The
                    // finally blocks restore implicitRootStart, then reader and both overrides,
                    // then changeList, innermost first.
                    composer.nodeCountOverrides = null
                    composer.providerCache = null
                    try {
                        composer.reader = scope
                        val savedFlag = holder.implicitRootStart
                        try {
                            holder.implicitRootStart = false
                            // This branch never returns normally, so every caller of invoke sees
                            // this NullPointerException, raised while implicitRootStart is false.
                            throw NullPointerException()
                        } finally {
                            holder.implicitRootStart = savedFlag
                        }
                    } finally {
                        composer.reader = savedScope
                        composer.nodeCountOverrides = savedInts
                        composer.providerCache = savedMap
                    }
                } finally {
                    holder.changeList = savedValue
                }
            }
            5 -> {
                // Cleans the certificate chain when a cleaner is set
                val cleaner = (owner as P6.f_2).b
                val peerCertificates = payload as List<Certificate>
                // With a null cleaner the peer list is returned unchanged apart from the cast; any
                // element that is not an X509Certificate makes map throw ClassCastException.
                val chain = if (cleaner != null) cleaner.A(extra as String, peerCertificates) else peerCertificates
                return chain.map { it as X509Certificate }
            }
            6 -> {
                // Unlike kind 5, this branch requires a cleaner: a null b throws
                // NullPointerException here, and the first argument to A comes from extra's h.d
                // instead of a plain string.
                val cleaner = (owner as P6.f_2).b!!
                val chain = (payload as P6.m_2).a()
                return cleaner.A((extra as P6.a_2).h.d, chain)
            }
            7 -> {
                val delegate = owner as G
                val layoutDelegate = delegate.K
                var index = 0
                // j is reset, then four passes run over a_3.t() children with the payload's
                // v0().b() call in the middle; each pass reads the child list and its count
                // afresh.
                layoutDelegate.j = 0
                val children = layoutDelegate.a_3.t()
                val childCount = children.c
                if (childCount > 0) {
                    val content = children.a
                    var i = 0
                    do {
                        val child = (content[i] as androidx.compose.ui.node.a_2).L_3.p!!
                        // Each child's w is saved into v and reset to Int.MAX_VALUE, so a child
                        // whose w is not set again during the b() call still holds Int.MAX_VALUE
                        // afterwards; an x of 2 becomes 3.
                        child.v = child.w
                        child.w = Int.MAX_VALUE
                        if (child.x == 2) {
                            child.x = 3
                        }
                    } while (++i < childCount)
                }
                val currentDelegate = delegate.K
                val currentChildren = currentDelegate.a_3.t()
                val currentCount = currentChildren.c
                if (currentCount > 0) {
                    val content = currentChildren.a
                    var i = 0
                    do {
                        val child = (content[i] as androidx.compose.ui.node.a_2).L_3.p!!
                        // D.d is cleared on every child before the b() call, and the last pass
                        // copies its post-call value into D.e.
                        child.D.d = false
                    } while (++i < currentCount)
                }
                val lookahead = delegate.m().W
                val other = extra as J_2
                // While W is non-null, each child in extra's list that has a lookahead (M0() not
                // null) gets its v set to W's v for the b() call. W is checked again afterwards,
                // so the reset to false is skipped if W has become null.
                if (lookahead != null) {
                    val placedFlag = lookahead.v
                    val list = other.a_3.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = ((list[i] as androidx.compose.ui.node.a_2).K.d as V_2).M0()
                        if (childLookahead != null) {
                            childLookahead.v = placedFlag
                        }
                    }
                }
                (payload as M_2).v0().b()
                if (delegate.m().W != null) {
                    val list = other.a_3.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = ((list[i] as androidx.compose.ui.node.a_2).K.d as V_2).M0()
                        if (childLookahead != null) {
                            childLookahead.v = false
                        }
                    }
                }
                val layoutNode = currentDelegate.a_3
                val placedChildren = layoutNode.t()
                val placedCount = placedChildren.c
                if (placedCount > 0) {
                    val content = placedChildren.a
                    var i = 0
                    do {
                        val child = (content[i] as androidx.compose.ui.node.a_2).L_3.p!!
                        val previous = child.v
                        val current = child.w
                        // Example: v = 4 with w = Int.MAX_VALUE calls n0(); w = 7, or v already
                        // Int.MAX_VALUE, does not.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.n0()
                        }
                    } while (++i < placedCount)
                }
                val lastChildren = layoutNode.t()
                val lastCount = lastChildren.c
                if (lastCount > 0) {
                    val content = lastChildren.a
                    // index is still 0 here, because the earlier passes use their own counters.
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).L_3.p!!
                        val alignment = child.D
                        alignment.e = alignment.d
                    } while (++index < lastCount)
                }
                return Unit
            }
            8 -> {
                val view: View = owner as AbstractComposeView
                // Both listeners captured for the view are detached: the attach-state listener
                // from the view itself and the pooling listener from the collection
                // Q4.b_2.B(view).a.
                view.removeOnAttachStateChangeListener(payload as View.OnAttachStateChangeListener)
                val listener = extra as PoolingContainerListener
                Q4.b_2.B(view).a.remove(listener)
                return Unit
            }
            9 -> {
                val value = (owner as State<*>).value as LazyLayoutIntervalContent<*>
                val state = payload as x.x_2
                // The IntRange read from state.c.f.value and the current interval content are
                // combined by B5.b_2. Unlike most branches, this one returns x.i_2's result
                // instead of Unit.
                val animation = B5.b_2(state.c.f.value as IntRange, value)
                return x.i_2(state, value, extra as LazyItemScope, animation)
            }
            else -> {
                // The text is read from payload when invoke runs, so the state's current value is
                // passed; owner runs before extra.
                val text = (payload as MutableState<*>).value as String
                (owner as (Any?) -> Any?)(text)
                (extra as () -> Any?)()
                return Unit
            }
        }
    }
}
