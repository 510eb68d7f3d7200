package app.callavel.util

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.click
import start.screenText

/** Runs the main looper for [millis] of clock time, a little at a time, so that answers from other threads land. */
fun idle(millis: Long = 500) = repeat((millis / 50).toInt()) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(5)
}

/** Idles until [done] holds, for at most [seconds]. */
fun idleUntil(seconds: Int = 20, done: () -> Boolean) {
    repeat(seconds * 10) { if (done()) return else idle(100) }
    check(done()) { "still waiting" }
}

fun Activity.texts() = screenText(window.decorView).map { it.second }

/** Taps the element showing [text], on the screen or in the dialog shown over it. */
fun Activity.tap(text: String, inDialog: Boolean = false) {
    click(if (inDialog) ShadowDialog.getLatestDialog().window!!.decorView else window.decorView, text)
    idle()
}

/** Types [text] into the [index]th text field. */
fun Activity.type(index: Int, text: String) {
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
    fun fields(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsActions.SetText in it.config }
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }
    fields(window.decorView)[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    idle()
}
