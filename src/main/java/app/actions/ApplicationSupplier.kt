package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.example.callavel.R
import settings.SettingsViewModel

/** The e-mail row's tap (kind 2): a mail to support, naming the signed-in account. */
class ApplicationSupplier(private val kind: Int, private val viewModel: SettingsViewModel, private val context: Context) : () -> Unit {
    override fun invoke() = context.startActivity(
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, viewModel.emailState.value)
    )
}
