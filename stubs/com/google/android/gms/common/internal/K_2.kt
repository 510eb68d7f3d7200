// Stand-in for Play services' Preconditions and ApiExceptionUtil (merged under the name K_2).
package com.google.android.gms.common.internal

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

object Preconditions {
    @JvmStatic fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")
}

object K_2 {
    /** checkNotNull */
    @JvmStatic fun <T> i(reference: T?): T = Preconditions.checkNotNull(reference)

    /** checkNotEmpty */
    @JvmStatic fun e(string: String?): String {
        require(!string.isNullOrEmpty()) { "Given String is empty or null" }
        return string
    }

    /** checkArgument */
    @JvmStatic fun a(message: String, condition: Boolean) = require(condition) { message }

    /** ApiExceptionUtil.fromStatus */
    @JvmStatic fun m(status: Status): Exception = ApiException(status)
}
