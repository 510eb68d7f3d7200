package e0

import android.graphics.Path

/** A graphics path holding its Android path. */
class g_2(@JvmField val a: Path = Path()) {
    fun d() = a.reset()
}
