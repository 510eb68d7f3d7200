package start

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: Robolectric starts the app as Android does, the Application named
 * by the manifest, then its launcher activity, whose Google sign-in the test account answers; the
 * screen's text is printed and a screenshot is saved as target/screen.png. The app's backend is
 * the stand-in, started first on a free port of this machine.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppHarness.configure()
        }
    }

    @Test
    fun start() {
        val root = AppHarness.start().window.decorView
        println("== screen text ==")
        screenText(root).forEach { (depth, text) -> println("  ".repeat(depth) + text) }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath} ==")
    }
}
