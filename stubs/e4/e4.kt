// Stand-in for play-services-auth's obfuscated names: a_2 = GoogleSignInClient, c_2 = GoogleSignInResult.
package e4

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status

typealias a_2 = com.google.android.gms.auth.api.signin.GoogleSignInClient

/** GoogleSignInResult: a = status, b = signed-in account */
class c_2(@JvmField val b: GoogleSignInAccount?, @JvmField val a: Status)
