/*
 * Drives the paywall in a plain ComponentActivity as the start destination of a NavHost and
 * watches three outputs: the texts on screen, the analytics events and the purchases handed to
 * PurchaseManager.listener. The @Before installs that listener, collecting into paid, and waits
 * for the store's product labels before any test runs. payPendingForTest then flips the store's
 * pending purchases to paid and notifies their listeners, so a test can choose whether a started
 * purchase ever completes.
 */
package app.paywall

import T.b_2
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.billing.PurchaseManager
import app.callavel.util.idleUntil
import app.callavel.util.tap
import app.callavel.util.texts
import com.android.billingclient.api.payPendingForTest
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import navigation.RateRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import p6.a_2
import rate.RateContent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1000dp")
class PaywallTest {
    /**
     * Built as a field, so the fresh test instance JUnit makes for every test gives that test its
     * own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val paid = ArrayList<Purchase>()

    @Before
    fun openPaywall() {
        // Set before the content is composed so that no purchase update can be missed; the
        // listener appends whatever it is given.
        PurchaseManager.listener = { paid += it }
        activity.setContent {
            val navController = rememberNavController()
            NavHost(navController, RateRoute.route) {
                a_2.o(this, RateRoute.route, null, b_2(-2145066106, true, RateContent(navController, 1)), 126)
            }
        }
        // idleUntil polls for up to 20 seconds and fails with "still waiting" if the monthly
        // product, the last listed item, never shows.
        idleUntil { "Premium (monthly)" in activity.texts() }
    }

    @Test
    fun showsTheStoreProductsAndLogsTheDisplay() {
        // Order matters: the texts come in screen order, and empty strings are dropped before the
        // comparison.
        assertEquals(
            listOf(
                "Get more credits", "Credits are added to your account right after the purchase.",
                "Each music creation costs 10 credits and you get an alternative for free",
                "10 credits", "50 credits", "Premium (monthly)",
            ),
            activity.texts().filter { it.isNotEmpty() },
        )
        // A one-item list means opening the paywall logs paywall_displayed and no other event.
        assertEquals(listOf("paywall_displayed"), FirebaseAnalytics.getInstance(activity).a.events.map { it.first })
    }

    @Test
    fun aTapStartsAPurchaseThatStaysUnpaid() {
        activity.tap("10 credits")
        // The PENDING log line shows that the purchase began; since the store is never told to
        // pay, paid has to stay empty.
        assertTrue(ShadowLog.getLogsForTag("app_debug_tag").any { it.msg == "purchase state: ${Purchase.PurchaseState.PENDING}" })
        assertEquals(emptyList<Purchase>(), paid)
    }

    @Test
    fun aPaidPurchaseReachesTheApp() {
        activity.tap("50 credits")
        // Marks the pending credits_50 purchase as purchased and calls its listener with OK, which
        // has to reach PurchaseManager.listener.
        payPendingForTest("credits_50")
        // The products of a Purchase form a list, so one purchase of one product gives a list
        // holding a single one-item list.
        assertEquals(listOf(listOf("credits_50")), paid.map { it.products })
    }
}
