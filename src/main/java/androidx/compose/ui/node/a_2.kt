package androidx.compose.ui.node

import t0.Children
import t0.J_2
import t0.V_2

/** A layout node in compiled form: its layout delegate [L_3], its node chain [K], and its children. */
class a_2 {
    @JvmField val L_3 = J_2(this)
    @JvmField val K = Chain()
    @JvmField val children = ArrayList<a_2>()

    fun t() = Children(children.toTypedArray(), children.size)

    fun m(): List<a_2> = children

    /** The node chain: [d] is its outer coordinator. */
    class Chain {
        @JvmField var d: Any? = V_2()
    }
}
