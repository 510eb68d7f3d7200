package start

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.platform.AndroidUiDispatcher
import backend.Backend
import com.example.callavel.MainActivity
import com.google.android.gms.auth.api.signin.SignInHubActivity
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/** Starts the app as a user does: the backend stand-in on this machine, the launcher activity, a Google account. */
object AppHarness {
    /** Points the app at a new backend stand-in and the test account; runs before the Application (a @BeforeClass). */
    fun configure(): Backend {
        val backend = Backend.start(0)
        System.setProperty("callavel.baseUrl", backend.baseUrl())
        System.setProperty("signin.idToken", "id-token-tester")
        System.setProperty("signin.email", "tester@example.com")
        System.setProperty("signin.name", "Tester")
        return backend
    }

    /** Starts MainActivity, answers its sign-in request and waits for the main screen. */
    fun start(): MainActivity {
        val activity = launch()
        answerSignIn(activity)
        waitUntil { activity.viewModel.loading.value == false }
        waitUntil { true } // the frame that shows it
        return activity
    }

    /**
     * Starts MainActivity. Frames come only as the clock moves: setup() and idle() run the looper
     * until nothing is left, which the loading screen's endless animation never allows.
     */
    fun launch(): MainActivity {
        ShadowChoreographer.setPaused(true)
        // Robolectric's reset between tests drops the frame and the message that Compose's dispatcher waits for: let it ask again.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]
        listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch").forEach { ReflectionHelpers.setField(dispatcher, it, false) }
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1") // a device always has one
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get()
    }

    /** The controller of the activity [launch] started last. */
    lateinit var controller: ActivityController<MainActivity>

    /** Answers the activity's Google sign-in request as the account chooser does. */
    fun answerSignIn(activity: Activity) {
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == SignInHubActivity::class.java.name }
        val hub = shadowOf(Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).create().get())
        shadowOf(activity).receiveResult(request.intent, hub.resultCode, hub.resultIntent)
    }

    /** Runs the main thread until [done] holds: the backend answers on other threads. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The texts the activity shows now. */
    fun texts(activity: Activity): List<String> = screenText(activity.window.decorView).map { it.second }
}
