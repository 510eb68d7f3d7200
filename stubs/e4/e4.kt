// Stand-in for play-services-auth's obfuscated name c_2 = GoogleSignInResult.
package e4

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status

/** GoogleSignInResult: a = status, b = signed-in account */
class c_2(@JvmField val b: GoogleSignInAccount?, @JvmField val a: Status)
