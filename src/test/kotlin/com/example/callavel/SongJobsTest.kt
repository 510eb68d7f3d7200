/*
 * Every test starts the signed-in app through AppHarness, configured once, and acts on the screen
 * through the type and tap helpers. When a test has to prepare or read server data, it reaches the
 * backend directly through the container's API service. The tests share the default tester
 * account, except one that switches signin.idToken so it can spend all the credits without
 * draining the account the others use.
 */
package com.example.callavel

import app.callavel.util.tap
import com.android.billingclient.api.payPendingForTest
import app.callavel.util.type
import com.example.callavel.application.CallavelApplication
import com.example.callavel.data.create.body.CreateBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import repository.RetrofitRepositoryImpl
import start.AppHarness
import start.AppHarness.texts
import start.AppHarness.waitUntil

/** Filling the form, creating a song, finding it again in the library and buying credits, as a user does from the signed-in app. */
@RunWith(RobolectricTestRunner::class)
class SongJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun configure() {
            AppHarness.configure()
        }
    }

    /**
     * Casting to RetrofitRepositoryImpl exposes apiService, the same service the app's container
     * holds.
     */
    private fun api(activity: MainActivity) = ((activity.application as CallavelApplication).container.retrofitRepository as RetrofitRepositoryImpl).apiService

    @Test
    fun aSongCreatedFromTheFormOpensOnTheSongsScreen() {
        val activity = AppHarness.start()
        // The index counts text fields in screen order.
        activity.type(0, "Morning light on the window pane")
        activity.type(1, "acoustic folk")
        activity.type(2, "Morning + 100%")
        activity.tap("Create")
        // The first tap opens a confirmation dialog, and the second confirms inside it.
        activity.tap("Create", inDialog = true)
        waitUntil { "Share MP3" in texts(activity) }
        // The title has to appear twice on the songs screen.
        assertEquals(2, texts(activity).count { it == "Morning + 100%" })
        assertTrue("acoustic folk" in texts(activity))
    }

    @Test
    fun withoutCreditsCreateOpensThePaywall() {
        System.setProperty("signin.idToken", "id-token-spender") // a user of its own
        try {
            val activity = AppHarness.start()
            // createSong is called until it throws, which spends every credit; runCatching ends
            // the loop at the first failure.
            runBlocking { runCatching { while (true) api(activity).createSong(CreateBody("Old", "la la", "pop", false)) } }
            activity.tap("Library")
            waitUntil { "Lyrics" !in texts(activity) }
            activity.tap("Create") // the form again, with the credits left
            waitUntil { "Lyrics" in texts(activity) }
            activity.type(0, "la la")
            activity.type(1, "pop")
            activity.type(2, "New")
            activity.tap("Create")
            // The paywall's product label shows that Create led to the paywall, and the toast
            // gives the reason.
            waitUntil { "10 credits" in texts(activity) }
            assertEquals("You have no credits left", ShadowToast.getTextOfLatestToast())
        } finally {
            System.setProperty("signin.idToken", "id-token-tester")
        }
    }

    @Test
    fun aPurchaseTheStorePaysIsPostedToTheBackend() {
        val activity = AppHarness.start()
        activity.tap("Settings")
        waitUntil { "Get more credits" in texts(activity) }
        activity.tap("Get more credits")
        waitUntil { "50 credits" in texts(activity) }
        activity.tap("50 credits")
        // Once the store pays, the app has to post the purchase, which checkPurchase then reads
        // back from the backend.
        payPendingForTest("credits_50")
        // Every check makes a blocking backend call and stops once the backend reports a purchase
        // for the user.
        waitUntil { runBlocking { api(activity).checkPurchase() }.data.userMadePurchase == true }
    }

    @Test
    fun theFieldsButtonsFillTheLyricsTheTitleAndTheStyleFromTheBackend() {
        val activity = AppHarness.start()
        activity.tap("Get lyrics")
        activity.tap("Random style")
        // A field's text comes right after its label in screen order.
        fun field(label: String) = texts(activity).let { it[it.indexOf(label) + 1] }
        // Waits until the answers from both buttons have filled all three fields.
        waitUntil { listOf("Lyrics", "Style", "Title").none { field(it).isEmpty() } }
    }

    @Test
    fun theLibraryListsEarlierSongsNewestFirstAndOpensOne() {
        val activity = AppHarness.start()
        val api = api(activity)
        runBlocking {
            listOf("Dawn", "Dusk").forEach { title ->
                val task = api.createSong(CreateBody(title, "la la", "pop", false)).data.result
                // Polls getCreate until the task is ready, so Dawn is finished before Dusk is
                // created and both exist before the library opens.
                while (!api.getCreate(task).data!!.isReady) continue
            }
        }
        activity.tap("Library")
        waitUntil { "Dawn" in texts(activity) && "Lyrics" !in texts(activity) }
        // Newest first: Dusk, created second, has to come before Dawn.
        assertTrue(texts(activity).indexOf("Dusk") < texts(activity).indexOf("Dawn"))
        activity.tap("Dawn")
        waitUntil { "Delete" in texts(activity) && "Dusk" !in texts(activity) }
        // Each of these appearing once means the detail screen of Dawn is shown, not the list.
        assertEquals(listOf(1, 1), listOf("Dawn", "Delete").map { title -> texts(activity).count { it == title } })
    }
}
