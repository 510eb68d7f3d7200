// Stand-in for play-services-auth's Auth.GOOGLE_SIGN_IN_API.
package signin

import com.google.android.gms.common.api.i_2

object SignInApis {
    val signInApi = i_2("Auth.GOOGLE_SIGN_IN_API")
}
