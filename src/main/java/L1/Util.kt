package L1

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util

object a_2 {
    @JvmStatic fun e(expression: Boolean) = Assertions.checkArgument(expression)
    @JvmStatic fun w(tag: String, message: String) = Log.w(tag, message)
}

object A_2 {
    @JvmStatic fun C(timeMs: Long) = Util.msToUs(timeMs)
}

/** The playback-info update posted to the application thread; the wrapped player sends its own. */
class p_2(val kind: Int, val target: Any?, val update: Any?) : Runnable {
    override fun run() = Unit
}
