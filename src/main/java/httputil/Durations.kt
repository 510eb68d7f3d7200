package httputil

import java.util.concurrent.TimeUnit

object Durations {
    /** The client's timeout, 60 of the given unit, in milliseconds. */
    fun timeoutMillis(unit: TimeUnit): Int = unit.toMillis(60).toInt()
}
