/*
 * Shows a dialog with only a message and an OK button labelled with the platform string. Tapping
 * OK calls onConfirm, and dismissing outside the dialog calls onDismiss.
 */
package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun MessageDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, message: String) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(stringResource(android.R.string.ok)) } },
        text = { Text(message) },
    )
}
