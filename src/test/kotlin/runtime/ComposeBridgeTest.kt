/*
 * Checks that Compiled lets composables that take their Composer as an explicit argument run
 * inside a real setContent composition. First it renders ComposeLambda.message. Then it uses a
 * NavHost with a home route and a song/{id} route, checking that navigating to song/42 shows the
 * id read from the back stack entry.
 */
package runtime

import K2.k_2
import T.b_2
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.account.ComposeLambda
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import p6.a_2
import start.screenText
import ui.Texts

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeBridgeTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun shown(): List<String> {
        // Idling two seconds of main-looper time lets composition, layout and navigation settle
        // before any text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return screenText(activity.window.decorView).map { it.second }
    }

    @Test
    fun compiledLambdaEmitsIntoRealComposition() {
        activity.setContent { Compiled(ComposeLambda.message) }
        assertEquals(listOf("No internet connection", "Check your connection and try again."), shown())
    }

    @Test
    fun registeredDestinationShowsItsArgumentsAfterNavigation() {
        lateinit var navController: NavHostController
        // The parameters arrive untyped, so the entry and the composer are cast before use, and
        // the id is read from the entry with getString.
        val songRoute = b_2(2, true) { _: Any?, entry: Any?, composer: Any?, _: Any? ->
            Texts.Title("Song " + (entry as k_2).a()?.getString("id"), composer as Composer, 0, 0)
        }
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, "home") {
                a_2.o(this, "home", null, b_2(1, true) { _: Any?, _: Any?, c: Any?, _: Any? -> ComposeLambda.title(c as Composer, 0) }, 126)
                a_2.o(this, "song/{id}", listOf(navArgument("id") { type = NavType.StringType }), songRoute, 124)
            }
        }
        // Before navigating, only the home route is shown, and its title reads Loading….
        assertEquals(listOf("Loading…"), shown())

        // The path fills {id} with 42, which the song destination shows as Song 42.
        navController.navigate("song/42")
        assertEquals(listOf("Song 42"), shown())
    }
}
