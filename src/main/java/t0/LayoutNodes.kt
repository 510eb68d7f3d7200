package t0

import androidx.compose.ui.node.a_2

/** A node's children vector: the first [c] entries of [a]. */
class Children(@JvmField val a: Array<Any?>, @JvmField val c: Int)

/** `LayoutNodeLayoutDelegate` of the node [a_3]: the next place order of its children [j] and its lookahead pass [p]. */
class J_2(@JvmField val a_3: a_2) {
    @JvmField var j = 0
    @JvmField var p: G? = null
}

/** Alignment lines: whether they were used by this pass [d], and by the one before [e]. */
class AlignmentLines {
    @JvmField var d = false
    @JvmField var e = false
}

/**
 * `LookaheadPassDelegate` of the layout delegate [K]: its place order [w], the one before [v], how its
 * parent measured it [x], its alignment lines [D], and its outer coordinator [m].
 */
class G(@JvmField val K: J_2, private val coordinator: V_2) {
    @JvmField var v = Int.MAX_VALUE
    @JvmField var w = Int.MAX_VALUE
    @JvmField var x = 0
    @JvmField val D = AlignmentLines()
    var placed = false
        private set

    fun m() = coordinator

    /** Marks this node and the nodes under it not placed. */
    fun n0() {
        placed = false
        K.a_3.m().forEach { it.L_3.p?.n0() }
    }
}

/** `NodeCoordinator`: its lookahead delegate [W]. */
class V_2 {
    @JvmField var W: M_2? = null

    fun M0() = W
}

/** `LookaheadDelegate`: whether it places for alignment lines [v]; [v0]'s `b()` places its children. */
class M_2(private val placeChildren: () -> Unit) {
    @JvmField var v = false

    fun v0() = Result(placeChildren)

    class Result(private val placeChildren: () -> Unit) {
        fun b() = placeChildren()
    }
}
