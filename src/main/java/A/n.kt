@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package A

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import d0.d_2

/** A node that brings its children into view, at [coordinates], through the scrolling content [E]. */
class n(@JvmField val E: ContentInView, @JvmField val coordinates: LayoutCoordinates) {
    companion object {
        /** The child's bounds (from [bounds], else its whole size) in this node's coordinates; null while either is detached. */
        @JvmStatic
        fun L0(node: n, child: LayoutCoordinates, bounds: () -> d_2?): d_2? {
            if (!node.coordinates.isAttached || !child.isAttached) return null
            val rect = bounds() ?: d_2(androidx.compose.ui.geometry.Rect(Offset.Zero, child.size.toSize()))
            return rect.f(node.coordinates.localPositionOf(child, Offset.Zero).packedValue)
        }
    }
}

/** Scrolling content: its viewport size [L] (packed), and how far to scroll to bring a rect into it. */
class ContentInView(@JvmField var L: Long, private val spec: BringIntoViewSpec = BringIntoViewSpec.DefaultBringIntoViewSpec) {
    /** The scroll offset (packed) that brings [rect] into a viewport of [size]. */
    fun O0(rect: d_2, size: Long): Long {
        val viewport = IntSize(size)
        val r = rect.rect
        return Offset(spec.calculateScrollDistance(r.left, r.width, viewport.width.toFloat()), spec.calculateScrollDistance(r.top, r.height, viewport.height.toFloat())).packedValue
    }
}
