package e0

/** `AndroidPath`: the platform path [a]; [d] resets it. */
class g_2(@JvmField val a: android.graphics.Path = android.graphics.Path()) {
    fun d() = a.reset()
}
