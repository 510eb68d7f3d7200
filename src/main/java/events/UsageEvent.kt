package events

/** A usage event as the analytics code bundles it. */
class UsageEvent(val type: Int, val timestamp: Long)
