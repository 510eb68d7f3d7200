@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.ui.translation

import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.OwnerScope
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes

/** The scopes observed alongside this one; a scope no longer among them is not observed again. */
val ScrollObservationScope.entries: List<ScrollObservationScope> get() = allScopes

/** The view's snapshot observer, under which reads are observed for a scope. */
val ViewGroup.snapshotObserver: SnapshotObserver get() = SnapshotObserver(this as Owner)

class SnapshotObserver(private val owner: Owner) {
    fun <T : OwnerScope> observeReads(target: T, onChanged: (T) -> Unit, block: () -> Unit) {
        owner.snapshotObserver.observeReads(target, onChanged, block)
    }
}

/** The id a translation request names a semantics node by. */
val SemanticsNode.autofillId: Long get() = id.toLong()

/** A node of the view's semantics tree, as the view's accessibility state lists it. */
class SemanticsEntry(@JvmField val semanticsNode: SemanticsNode)

/**
 * A Compose view's accessibility state: its semantics nodes by id, and the observation of scroll
 * positions that sends a scroll event whenever a position read in [updateNode] changes.
 */
class ViewHost(@JvmField val view: ViewGroup) {
    val nodes: Map<Int, SemanticsEntry>
        get() = (view as Owner).semanticsOwner.getAllSemanticsNodes(false).associate { it.id to SemanticsEntry(it) }

    /** A read made under the observation changed: observe the scope again, on the view's thread. */
    @JvmField
    val onCommitAffected: (ScrollObservationScope) -> Unit = { scope -> view.post { OwnerCallback(this, 1)(scope) } }

    /** Sends a scroll event for the scope's node when its scroll position moved since last seen. */
    fun updateNode(scope: ScrollObservationScope) {
        val x = scope.horizontalScrollAxisRange?.value?.invoke()
        val y = scope.verticalScrollAxisRange?.value?.invoke()
        if (x == scope.oldXValue && y == scope.oldYValue) return
        val event = AccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SCROLLED)
        event.setSource(view, scope.semanticsNodeId)
        x?.let { event.scrollX = it.toInt() }
        y?.let { event.scrollY = it.toInt() }
        view.parent?.requestSendAccessibilityEvent(view, event)
        scope.oldXValue = x
        scope.oldYValue = y
    }
}
