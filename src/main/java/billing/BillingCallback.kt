package billing

import app.paywall.BillingCallbackLambda
import com.android.billingclient.api.BillingClient

/** Hands the connected billing client to [step]. */
class BillingCallback(private val step: BillingCallbackLambda) : (Any?) -> Any {
    override fun invoke(client: Any?) = step(client as BillingClient)
}
