/*
 * Holds the shared Google sign-in client and draws the rating prompt. The prompt keeps the chosen
 * star count in remembered state. Rate hands that count to onUnarm and then dismisses, and stays
 * disabled until a star is picked. Not now hands 0 and dismisses, so a receiver tells the two
 * apart by zero.
 */
package app.dialog

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.example.callavel.R
import com.google.android.gms.auth.api.signin.GoogleSignInClient

object GeometryFactory {
    /** The Google sign-in client the application creates; the activity signs in and out with it. */
    var googleSignInClient: GoogleSignInClient? = null

    /** The rating prompt: five stars, "Rate" hands the stars to [onUnarm], "Not now" hands it 0. */
    @Composable
    fun showRatingDialog(context: Context, showDialog: Boolean, onDismiss: () -> Unit, onUnarm: (Int) -> Unit) {
        // Because this returns before remember, the star count leaves the composition while
        // hidden, and each reopening starts at zero.
        if (!showDialog) return
        var stars by remember { mutableIntStateOf(0) }
        // Tapping outside or pressing back calls only onDismiss, so onUnarm receives nothing in
        // that case.
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.rating_title)) },
            text = {
                Row {
                    // Tapping star 3 sets stars to 3: stars 1 to 3 take the primary tint, and
                    // stars 4 and 5 take the outline colour.
                    for (star in 1..5) {
                        IconButton({ stars = star }) {
                            // Each star's description is the rating_star string formatted with its
                            // number, so each one reads differently.
                            Icon(
                                Icons.Filled.Star,
                                context.getString(R.string.rating_star, star),
                                tint = if (star <= stars) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                            )
                        }
                    }
                }
            },
            confirmButton = {
                TextButton({ onUnarm(stars); onDismiss() }, enabled = stars > 0) { Text(stringResource(R.string.rating_rate)) }
            },
            dismissButton = {
                TextButton({ onUnarm(0); onDismiss() }) { Text(stringResource(R.string.rating_not_now)) }
            },
        )
    }
}
