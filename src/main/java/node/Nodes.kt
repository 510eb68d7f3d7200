@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package node

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireOwner
import platform.AndroidComposeView

object Nodes {
    /** `DelegatableNode.requireOwner()`: the view the node is attached to. */
    @JvmStatic
    fun requireOwner(node: DelegatableNode): Any = AndroidComposeView(node.requireOwner().focusOwner)
}
