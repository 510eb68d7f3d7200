package app.callavel.util

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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

/** The semantics nodes of the activity's window and of its dialogs, in tree order. */
fun Activity.nodes(): List<SemanticsNode> =
    (listOf(window.decorView) + ShadowDialog.getShownDialogs().map { it.window!!.decorView }).flatMap(::nodes)

private fun nodes(view: View): List<SemanticsNode> = when (view) {
    is RootForTest -> subtree(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::subtree)

/** The texts shown, field contents included. */
fun Activity.texts(): List<String> = nodes().flatMap { node ->
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
}

/** Clicks the clickable node that shows [text]. */
fun Activity.click(text: String) {
    val node = nodes().last { SemanticsActions.OnClick in it.config && subtree(it).any { n -> text in n.texts() } }
    node.config[SemanticsActions.OnClick].action!!()
    idle()
}

/** Types [text] into the [index]th text field. */
fun Activity.type(index: Int, text: String) {
    nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    idle()
}

private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
