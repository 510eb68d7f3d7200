/*
 * Connects the purchase manager with a billing callback bound to this session and context. It then
 * records a paywall_displayed analytics event carrying the stored user id and the default locale's
 * country.
 */
package app.paywall

import android.content.Context
import android.os.Bundle
import android.content.SharedPreferences
import billing.BillingCallback
import app.billing.PurchaseManager
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

suspend fun PaywallAnalyticsEffect(userSession: UserSession, appContext: Context) {
    PurchaseManager.instance.connect(
        appContext,
        BillingCallback(BillingCallbackLambda(0, userSession, appContext)),
    )

    val firebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
    // getString returns null when no user_id is stored, so the bundle then holds a null user_id.
    val userId = (userSession.preferencesStore.sharedPreferences as SharedPreferences).getString("user_id", null)
    val country = Locale.getDefault().country
    val analyticsBundle = Bundle()
    analyticsBundle.putString("user_id", userId)
    analyticsBundle.putString("country", country)
    val analyticsClient = firebaseAnalytics.a
    analyticsClient.zza("paywall_displayed", analyticsBundle)
}
