package start

import android.app.Activity
import android.os.Looper
import backend.Backend
import com.example.callavel.MainActivity
import com.google.android.gms.auth.api.signin.SignInHubActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        answerSignIn(activity)
        waitUntil { activity.viewModel.loading.value == false }
        return activity
    }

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
