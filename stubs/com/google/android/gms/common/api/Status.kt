// Stand-in for Play services' common API: Status, ApiException, Scope, Api (i_2) and GoogleApi.Settings (k_2).
package com.google.android.gms.common.api

import android.os.Looper
import android.os.Parcel
import android.os.Parcelable

class Status(val statusCode: Int, val statusMessage: String? = null) : Parcelable {
    val isSuccess: Boolean get() = statusCode <= 0
    fun i() = isSuccess

    override fun toString() = "Status{statusCode=$statusCode, message=$statusMessage}"
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(statusCode)
        dest.writeString(statusMessage)
    }

    companion object {
        /** RESULT_SUCCESS */
        @JvmField val e = Status(0)
        /** RESULT_INTERNAL_ERROR */
        @JvmField val v = Status(8)
        @JvmField val CREATOR = object : Parcelable.Creator<Status> {
            override fun createFromParcel(source: Parcel) = Status(source.readInt(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<Status>(size)
        }
    }
}

class ApiException(val status: Status) : Exception("${status.statusCode}: ${status.statusMessage ?: ""}")

data class Scope(val scopeUri: String)

/** Api<GoogleSignInOptions>, e.g. Auth.GOOGLE_SIGN_IN_API */
class i_2(val name: String)

/** GoogleApi.Settings: maps failures to exceptions and delivers results on the looper. */
class k_2(val mapper: c2.p_2, val looper: Looper)
