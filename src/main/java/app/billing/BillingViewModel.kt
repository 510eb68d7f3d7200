package app.billing

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.ProductDetails
import preferences.PreferencesHolder

/** The paywall's view model (also named app.paywall.UserSession): the products the store lists. */
class BillingViewModel(context: Context) : ViewModel() {
    val preferencesStore = PreferencesHolder(context)
    val products = mutableStateListOf<ProductDetails>()

    companion object {
        /** The store's products: credit packs and the subscription. */
        val inAppIds = listOf("credits_10", "credits_50")
        val subsIds = listOf("premium_monthly")
    }
}
