/*
 * Reads the texts a view tree shows and taps Compose elements by text, for tests that see the
 * screen as a user does. screenText walks plain Views recursively: a TextView gives its text at
 * depth 0, and each Compose root hands its unmerged semantics tree to texts. click gathers every
 * Compose root in the tree, then searches the merged semantics for a clickable node carrying the
 * text.
 */
package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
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

/**
 * A node's Text entries and then its EditableText come at its own depth, ahead of its children at
 * depth + 1; depth starts again at 0 for each Compose root.
 */
private fun texts(node: SemanticsNode, depth: Int): List<Pair<Int, String>> =
    (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { depth to it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.let { depth to it.text })) +
        node.children.flatMap { texts(it, depth + 1) }

/** Taps the clickable element whose text is [text], as a user does. */
fun click(view: View, text: String) {
    // The search is depth first and a node is checked before its children. The merged tree is used
    // so that a button's label, merged into its clickable node, is found together with OnClick.
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
            ?: node.children.firstNotNullOfOrNull(::find)
    val roots = mutableListOf<RootForTest>()
    fun collect(v: View) {
        if (v is RootForTest) roots += v else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
    }
    collect(view)
    // The first root with a match wins; when no root has one, the call fails with an error naming
    // the text.
    val node = roots.firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) } ?: error("no \"$text\" to tap")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}
