/*
 * Provides a composer-taking full-screen icon message, and mirrors a Google sign-in client held by
 * app.dialog.GeometryFactory. Reading or writing googleSignInClient here goes straight to that
 * other object's property, so both names see the same client.
 */
package common

import runtime.compose
import runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.auth.api.signin.GoogleSignInClient

object GeometryFactory {
    var googleSignInClient: GoogleSignInClient?
        get() = app.dialog.GeometryFactory.googleSignInClient
        set(value) {
            app.dialog.GeometryFactory.googleSignInClient = value
        }

    /** A full-screen message: an icon, a heading and a line of text. */
    @JvmStatic
    fun IconMessage(icon: Int, changed: Int, composer: Composer, title: String, message: String) = composer.compose {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon has no content description, so accessibility services read only the title
            // and message below it. It is tinted with the theme's primary colour.
            Icon(painterResource(icon), null, Modifier.size(64.dp), tint = MaterialTheme.colorScheme.primary)
            Text(title, Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleLarge)
            // Only the message is centred line by line; the title relies on the column's
            // horizontal centring.
            Text(message, Modifier.padding(top = 8.dp), textAlign = TextAlign.Center)
        }
    }
}
