/*
 * Robolectric tests of the songs screen, run against a local Backend HTTP server that the class
 * starts once on a free port and names in the system property callavel.baseUrl. Each test calls
 * show(), which signs in a fresh user through the app's own Retrofit api service, creates a song,
 * polls until its task is ready and hands the items as JSON to SongsScreen. The test then taps
 * texts and waits with idle or idleUntil. clear() empties the activity after every test. The api
 * calls and the screen share the one Backend, so data the test changes through api is what the
 * screen loads.
 */
package songs

import runtime.Compiled
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import app.callavel.item.ItemDeserializer
import app.callavel.preferences.PreferencesHolder
import app.callavel.util.idle
import app.callavel.util.idleUntil
import app.callavel.util.tap
import app.callavel.util.texts
import backend.Backend
import com.example.callavel.application.CallavelApplication
import com.example.callavel.data.create.body.CreateBody
import com.example.callavel.data.create.response.Item
import com.example.callavel.data.login.body.LoginBody
import com.example.callavel.data.purchaseinfo.PurchaseInfo
import com.example.callavel.ui.songscreen.SongViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import repository.RetrofitRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class SongsScreenTest {
    companion object {
        /**
         * Shared by every test of the class; startBackend sets it before any test runs.
         */
        lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Port 0 lets the server pick any free port, so the URL is read back from baseUrl
            // rather than built here.
            backend = Backend.start(0)
            System.setProperty("callavel.baseUrl", backend.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as CallavelApplication
    /**
     * The cast reaches the app's apiService, which the tests call directly to set up or check data
     * on the same Backend the screen uses.
     */
    private val api = (app.appContainer as RetrofitRepositoryImpl).apiService
    /**
     * setup() takes the activity through create, start and resume, so setContent can attach a
     * composition at once.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The paywall callback given to SongsScreen sets this; JUnit makes a new test instance per
     * test, so each test starts with false.
     */
    private var paywallOpened = false

    /** Signs a new user in, creates a song and shows the creation's songs as the app's songs route does. */
    private fun show(showDeleteButton: Boolean = false, edit: (List<Item>) -> List<Item> = { it }): List<Item> {
        val items = runBlocking {
            // A random account id makes the Backend create a new user on every call, each with its
            // own 5 free credits, so a test may call show() several times.
            val body = LoginBody(UUID.randomUUID().toString(), "a@example.com", "A", "android", "1", "UTC", "US", "en", "d", "1.0", "35", "Pixel")
            // The Backend answers 401 to every route but login when no Bearer token is sent, so
            // the token is saved before createSong.
            PreferencesHolder(app).saveToken(api.login(body).data.token)
            // data.result is the id of the song task that getCreate polls.
            val task = api.createSong(CreateBody("Morning", "la la", "pop", false)).data.result
            var answer = api.getCreate(task).data!!
            // The Backend answers isReady false to its first POLLS_BEFORE_READY (2) polls, so this
            // loop makes three calls with no delay; the third brings the task's two songs.
            while (!answer.isReady) answer = api.getCreate(task).data!!
            answer.items
        }
        // edit changes only what the screen gets, such as the urls; the function still returns the
        // unedited items.
        val json = Gson().toJson(edit(items))
        activity.setContent { Compiled { c, _ -> UpdateManagerFactory.SongsScreen(json, null, showDeleteButton, { paywallOpened = true }, c, 0, 2) } }
        // Runs the main looper so the first composition exists before any text is read.
        idle()
        return items
    }

    @After
    fun clear() {
        // Empty content disposes the screen's composition; the idle after it lets that disposal
        // run.
        activity.setContent {}
        idle()
    }

    /** The Remote Config value the screen reads: the free minutes after a song is made. */
    private fun freeMinutes(minutes: Int) {
        // The value is a string holding the number of minutes, and idle lets the screen see the
        // change before the next tap.
        app.firebaseContainer.minutesAfterSongCreatedForFreemium.value = "$minutes"
        idle()
    }

    /**
     * The provider asks the activity's ViewModelStore, so it returns the SongViewModel already
     * stored there or makes one with the Factory.
     */
    private fun viewModel() = ViewModelProvider(activity, SongViewModel.Factory)[SongViewModel::class.java]

    @Test
    fun listsTheSongsOfACreation() {
        val items = show()
        // Non-instrumental songs get the requested style, here pop, as their tag, so the first
        // song shows its title, its tag and three buttons.
        assertEquals(listOf("Morning", "pop", "Play", "Share MP3", "Share link"), activity.texts().take(5))
        // A task yields two songs and both carry the task title.
        assertEquals(2, activity.texts().count { it == "Morning" })
        assertFalse("Delete" in activity.texts())
        // Gson drops null fields by default, so this JSON has no video key; the ItemDeserializer
        // must still give a null video.
        val withoutVideo = Gson().toJson(items[0].copy(video = null))
        assertNull(GsonBuilder().registerTypeAdapter(Item::class.java, ItemDeserializer()).create().fromJson(withoutVideo, Item::class.java).video)
    }

    @Test
    fun playChecksThePurchaseAndTheFreeMinutes() {
        show()
        freeMinutes(60)
        activity.tap("Play")
        idleUntil { "Pause" in activity.texts() }
        activity.tap("Pause")
        idleUntil { "Pause" !in activity.texts() }

        // With no free minutes left and no purchase yet, Play must open the paywall and show the
        // toast instead of playing.
        freeMinutes(0)
        activity.tap("Play")
        idleUntil { paywallOpened }
        assertEquals("The free listening time of this song is over", ShadowToast.getTextOfLatestToast())
        assertFalse("Pause" in activity.texts())

        // Records a purchase for this user on the Backend, after which Play must work even with
        // zero free minutes.
        runBlocking { api.postPurchaseInfo(PurchaseInfo(app.packageName, "credits_10", "token")) }
        activity.tap("Play")
        idleUntil { "Pause" in activity.texts() }
    }

    @Test
    fun seekMovesThePlayer() {
        show()
        freeMinutes(60)
        activity.tap("Play")
        idleUntil { "Pause" in activity.texts() }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Walks from the content view through the ComposeView to its RootForTest, then returns the
        // first semantics node in tree order that offers SetProgress.
        fun slider() = all(((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode)
            .first { SemanticsActions.SetProgress in it.config }
        // Calls the slider's set-progress action as a drag would, asking for 1500.
        slider().config[SemanticsActions.SetProgress].action!!(1500f)
        idle(300)
        val position = slider().config[SemanticsProperties.ProgressBarRangeInfo].current
        // The check uses at least 1500, since playback can move the position on during the 300 of
        // idling.
        assertTrue("at $position", position >= 1500f)
    }

    @Test
    fun aMissingFileIsRetriedAndOtherErrorsAreShown() {
        var found = false
        // A second server on a free port serves the song file, so the test decides when it exists.
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        files.createContext("/") { exchange ->
            val bytes = if (found) URL(backend.baseUrl().replace("api/", "files${exchange.requestURI.path}")).readBytes() else ByteArray(0)
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(if (found) 200 else 404, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        files.start()
        show { listOf(it.last().copy(url = it.last().url.replace(Regex("^.*/files"), "http://127.0.0.1:${files.address.port}"))) }
        // Loading must have started while the file still answers 404; only then is the file made
        // available.
        idleUntil(60) { viewModel().isLoading.value == true }
        found = true
        // The retries wait in real time: idle at its pace.
        idleUntil { Thread.sleep(100); viewModel().isLoading.value == false }
        // Pause is shown only if one of the retries loaded the file and playback began.
        assertTrue("Pause" in activity.texts())
        files.stop(0)

        // Nothing is expected to listen on port 1, so the connection fails at once and the screen
        // must show Source error.
        show { listOf(it[0].copy(url = "http://127.0.0.1:1/song.mp3")) }
        idleUntil { ShadowToast.getTextOfLatestToast() == "Source error" }

        // The Backend drops .mp3 and looks up the song id plus -gone, which it never has, so every
        // request gets a 404.
        show { listOf(it[0].copy(url = it[0].url.replace(".mp3", "-gone.mp3"))) } // missing for good
        idleUntil { Thread.sleep(100); ShadowToast.getTextOfLatestToast() == "Could not load the song" }
    }

    @Test
    fun sharesTheMp3AndTheLink() {
        val items = show()
        activity.tap("Share MP3")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The started intent is a chooser, and the share intent itself travels in its
        // EXTRA_INTENT.
        val mp3 = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("audio/mp3", mp3.type)
        assertEquals("content://com.example.callavel.fileprovider/downloads/Morning.mp3".toUri(), mp3.getParcelableExtra(Intent.EXTRA_STREAM))
        // The file saved in Downloads must match the served MP3 byte for byte in length; for the
        // first song, which lasts 2 seconds, the Backend serves (2*44100/1152+1)*417 = 77*417 =
        // 32109 bytes.
        assertEquals(URL(items[0].url).readBytes().size.toLong(), File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Morning.mp3").length())

        // Gives the package manager one activity for a text/plain ACTION_SEND before the link is
        // shared.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Send"; applicationInfo = ApplicationInfo() } })
        activity.tap("Share link")
        val link = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(items[0].shareUrl, link.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun deleteShowsTheResultAndErrors() {
        val items = show(showDeleteButton = true)
        // Deleting the song on the Backend first makes the screen's own delete get a 404, which
        // must appear as a toast starting with HTTP 404.
        runBlocking { api.deleteSong(items[0].id) }
        activity.tap("Delete")
        idleUntil { ShadowToast.getTextOfLatestToast().startsWith("HTTP 404") }
        idleUntil { activity.texts().count { it == "Delete" } == 1 }

        // This tap deletes the song that is left, so afterwards no song titled Morning is shown.
        activity.tap("Delete")
        idleUntil { ShadowToast.getTextOfLatestToast() == "Song deleted" }
        assertFalse("Morning" in activity.texts())
        // Both of this user's songs are now gone from the Backend, so the history comes back
        // empty.
        assertEquals(emptyList<Any>(), runBlocking { api.getHistory().data })
    }
}
