package app.ui.translation

import android.view.accessibility.AccessibilityEvent

class OwnerCallback(@JvmField val owner: ViewHost, @JvmField val index: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (index) {
            // Index 0 forwards the event through the view's parent and returns its Boolean result.
            // Any other index expects an Invalidation.
            0 -> {
                val event = input as AccessibilityEvent
                return owner.view.parent.requestSendAccessibilityEvent(owner.view, event)
            }
            else -> {
                val invalidation = input as Invalidation
                // Skipped unless the invalidation is still in its own entries. updateNode's reads
                // are observed under it, with owner.onCommitAffected as the change callback.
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
