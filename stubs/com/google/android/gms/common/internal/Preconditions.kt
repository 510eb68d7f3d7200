// Stand-in for Play services' Preconditions and ApiExceptionUtil.
package com.google.android.gms.common.internal

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

object Preconditions {
    @JvmStatic fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")

    @JvmStatic fun checkNotEmpty(string: String?): String {
        require(!string.isNullOrEmpty()) { "Given String is empty or null" }
        return string
    }

    @JvmStatic fun checkArgument(condition: Boolean, message: String) = require(condition) { message }
}

object ApiExceptionUtil {
    /**
     * Always a plain ApiException; Play services returns ResolvableApiException when the status
     * has a resolution.
     */
    @JvmStatic fun fromStatus(status: Status): Exception = ApiException(status)
}
