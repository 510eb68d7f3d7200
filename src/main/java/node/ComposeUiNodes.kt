/*
 * Exposes ComposeUiNode's node factory and property setters, loosely typed as Any, so hand-written
 * node emission can pass them to createNode and updateNode. The file-level suppressions let it
 * reach these internal members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package node

import androidx.compose.ui.node.ComposeUiNode

/** `ComposeUiNode`'s constructor and property setters, for nodes emitted by hand. */
object ComposeUiNodes {
    /**
     * Passed to createNode to build a new layout node.
     */
    @JvmField val constructor: () -> Any? = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: Any = ComposeUiNode.SetMeasurePolicy
    /**
     * Named for the composition-local map, but bound to SetResolvedCompositionLocals.
     */
    @JvmField val setCompositionLocalMap: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash: Any = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setDensity: Any = ComposeUiNode.SetDensity
    @JvmField val setLayoutDirection: Any = ComposeUiNode.SetLayoutDirection
    @JvmField val setViewConfiguration: Any = ComposeUiNode.SetViewConfiguration
}
