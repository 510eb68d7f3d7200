package N2

import L.q_2
import L.r_2
import L.z0_2

object a_2 {
    /** Sets the new node's view configuration, lets the composer reuse nodes again, and hands it to the node's modifier. */
    @JvmStatic
    fun g(composer: q_2, viewConfiguration: Any?, setter: Any?, updater: q_2): z0_2 {
        r_2.updateNode(composer, viewConfiguration, setter)
        updater.x = true
        return z0_2(updater)
    }
}
