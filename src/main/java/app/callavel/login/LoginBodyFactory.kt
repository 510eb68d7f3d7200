/*
 * Builds the login request from the last signed-in Google account, this package's version
 * information, the default locale and time zone, and the device's build details. A missing account
 * or field becomes an empty string, so a body is produced even when no one has signed in.
 */
package app.callavel.login

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat
import com.example.callavel.data.login.body.LoginBody
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.util.Locale
import java.util.TimeZone

object LoginBodyFactory {
    /**
     * The signed-in Google account, whose id token the backend knows the user by, and this device.
     */
    fun create(context: Context): LoginBody {
        // This is null when no account has signed in, and every account field below then falls
        // back to an empty string.
        val account = GoogleSignIn.getLastSignedInAccount(context)
        // A single lookup supplies both the long version code, which is sent as build, and the
        // version name.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Country and language come from the same default locale: for en-US, they are "US" and
        // "en".
        val locale = Locale.getDefault()
        return LoginBody(
            googleAccountId = account?.idToken ?: "",
            email = account?.email ?: "",
            displayName = account?.displayName ?: "",
            build = PackageInfoCompat.getLongVersionCode(packageInfo).toString(),
            timeZone = TimeZone.getDefault().id,
            country = locale.country,
            language = locale.language,
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            version = packageInfo.versionName ?: "",
            osVersion = Build.VERSION.RELEASE,
            deviceModel = Build.MODEL
        )
    }
}
