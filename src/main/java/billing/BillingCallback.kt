package billing

import app.paywall.BillingCallbackLambda
import com.android.billingclient.api.BillingClient
import n6.c_2

/** Hands the connected billing client to [step]. */
class BillingCallback(private val step: BillingCallbackLambda) : c_2 {
    override fun invoke(client: Any?) = step(client as BillingClient)
}
