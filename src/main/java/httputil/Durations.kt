package httputil

import java.util.concurrent.TimeUnit

object Durations {
    /** The client's 60-unit timeout, in milliseconds. */
    fun timeoutMillis(unit: TimeUnit): Int = unit.toMillis(60).toInt()
}
