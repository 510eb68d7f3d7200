package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts a screen shows, in tree order, each with the depth of its node. */
fun screenText(view: View): List<Pair<Int, String>> = when (view) {
    is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode, 0)
    is TextView -> listOf(0 to view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
    else -> emptyList()
}

private fun texts(node: SemanticsNode, depth: Int): List<Pair<Int, String>> =
    (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { depth to it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.let { depth to it.text })) +
        node.children.flatMap { texts(it, depth + 1) }
