@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package r4

import com.google.android.gms.auth.api.signin.GoogleSignInClient

/** The application's hold on the shared sign-in client, as [app.dialog.GeometryFactory] keeps it. */
object d_2 {
    var g: GoogleSignInClient?
        get() = app.dialog.GeometryFactory.googleSignInClient
        set(value) {
            app.dialog.GeometryFactory.googleSignInClient = value
        }

    /** `Size(width, height)`, packed. */
    @JvmStatic
    fun f(width: Float, height: Float): Long = androidx.compose.ui.geometry.Size(width, height).packedValue
}
