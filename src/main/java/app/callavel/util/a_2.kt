@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.callavel.util

/** `AppUtils.throwIfFailure` for compiled coroutine bodies, whose failed results are the standard library's own. */
object a_2 {
    @JvmStatic
    fun U(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
