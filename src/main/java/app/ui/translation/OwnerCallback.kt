/*
 * Acts as one of two callbacks for a ViewHost, chosen by index. One lets the view's parent decide
 * whether an accessibility event is sent. The other reruns updateNode for a scroll observation
 * scope while tracking its snapshot reads, with onCommitAffected as the change callback.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.translation

import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.platform.ScrollObservationScope

class OwnerCallback(@JvmField val owner: ViewHost, @JvmField val index: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (index) {
            // Index 0 forwards the event through the view's parent and returns its Boolean result.
            // Any other index expects a ScrollObservationScope.
            0 -> {
                val event = input as AccessibilityEvent
                return owner.view.parent.requestSendAccessibilityEvent(owner.view, event)
            }
            else -> {
                val invalidation = input as ScrollObservationScope
                // A scope no longer in its own entries list is left untracked.
                if (invalidation.entries.contains(invalidation)) {
                    owner.view.snapshotObserver.observeReads(
                        invalidation, owner.onCommitAffected
                    ) {
                        owner.updateNode(
                            invalidation
                        )
                    }
                }
                return Unit
            }
        }
    }
}
