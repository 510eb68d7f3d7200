// Stand-in for play-services-auth's Google Sign-In. The sign-in intent opens SignInHubActivity, which answers at once
// with the account given by the system properties signin.idToken, signin.email, signin.name and signin.id
// (no signin.idToken: the user backs out, RESULT_CANCELED). Under Robolectric the launch is only recorded; a test or
// the start command answers it once the activity is started (e.g. after setup()):
//   val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
//       .first { it.intent.component?.className == SignInHubActivity::class.java.name }
//   val hub = shadowOf(Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).create().get())
//   shadowOf(activity).receiveResult(request.intent, hub.resultCode, hub.resultIntent)
// Answering is the only way to become signed in; signOut() forgets the account.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.i_2
import com.google.android.gms.common.api.k_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.voidTask

class GoogleSignInOptions(
    val a: Int,
    scopes: ArrayList<Scope>,
    val c: Account?,
    /** id token requested */
    val d: Boolean,
    /** server auth code requested */
    val e: Boolean,
    /** force code for refresh token */
    val f: Boolean,
    /** server client id */
    val v: String?,
    /** hosted domain */
    val w: String?,
    extensions: Map<Int, Any>,
    /** log session id */
    val y: String?,
) {
    val b = ArrayList(scopes)
    val x = ArrayList(extensions.values)

    companion object {
        /** email */
        @JvmField val A = Scope("email")
        /** openid */
        @JvmField val B = Scope("openid")
        /** games lite */
        @JvmField val C = Scope("https://www.googleapis.com/auth/games_lite")
        /** games */
        @JvmField val D = Scope("https://www.googleapis.com/auth/games")
        @JvmField val PROFILE = Scope("profile")

        /** DEFAULT_SIGN_IN */
        @JvmField val z = GoogleSignInOptions(3, arrayListOf(PROFILE, B), null, false, false, false, null, null, emptyMap(), null)

        /** extension list to map */
        @JvmStatic fun k(extensions: List<Any>?): HashMap<Int, Any> =
            HashMap<Int, Any>().apply { extensions?.forEachIndexed { i, it -> put(i, it) } }
    }
}

class GoogleSignInAccount(val id: String?, val d: String?, val email: String?, val displayName: String?) : Parcelable {
    val idToken: String? get() = d

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = listOf(id, d, email, displayName).forEach(dest::writeString)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<GoogleSignInAccount> {
            override fun createFromParcel(source: Parcel) =
                GoogleSignInAccount(source.readString(), source.readString(), source.readString(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<GoogleSignInAccount>(size)
        }
    }
}

class GoogleSignInClient(
    private val context: Context,
    activity: Activity?,
    val api: i_2,
    private val options: GoogleSignInOptions,
    val settings: k_2,
) {
    val signInIntent: Intent
        get() = Intent(context, SignInHubActivity::class.java)
            .putExtra("idToken", options.d && options.v != null)
            .putExtra("email", GoogleSignInOptions.A in options.b)
            .putExtra("profile", GoogleSignInOptions.PROFILE in options.b)

    fun signOut(): Task<Void> {
        GoogleSignIn.store(context).edit().clear().apply()
        return voidTask()
    }
}

object GoogleSignIn {
    internal fun store(context: Context) = context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE)

    @JvmStatic fun getLastSignedInAccount(context: Context): GoogleSignInAccount? {
        val p = store(context)
        if (!p.contains("id")) return null
        return GoogleSignInAccount(p.getString("id", null), p.getString("idToken", null), p.getString("email", null), p.getString("name", null))
    }
}

class SignInHubActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = System.getProperty("signin.idToken")
        if (token == null) {
            setResult(RESULT_CANCELED)
        } else {
            fun granted(what: String, value: String?) = value.takeIf { intent.getBooleanExtra(what, false) }
            val account = GoogleSignInAccount(
                System.getProperty("signin.id", token.hashCode().toUInt().toString()),
                granted("idToken", token),
                granted("email", System.getProperty("signin.email")),
                granted("profile", System.getProperty("signin.name")),
            )
            GoogleSignIn.store(this).edit().putString("id", account.id).putString("idToken", account.d)
                .putString("email", account.email).putString("name", account.displayName).apply()
            setResult(RESULT_OK, Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.e))
        }
        finish()
    }
}

class GoogleSignInResult(@JvmField val signInAccount: GoogleSignInAccount?, @JvmField val status: Status)
