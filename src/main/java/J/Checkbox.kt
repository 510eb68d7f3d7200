package J

import android.graphics.PathMeasure

/** material3 checkbox sizes: the stroke width and the corner radius, in dp. */
object K_2 {
    @JvmField val c = 2f
    @JvmField val d = 2f
}

/** material3's check-mark drawing cache: the mark's path, its measure and the part of it drawn. */
class F_2(@JvmField val a: Any? = e0.g_2(), @JvmField val b: Measure = Measure(), @JvmField val c: Any? = e0.g_2()) {
    class Measure {
        @JvmField val a = PathMeasure()

        /** Copies the part of the measured path between [start] and [stop] into [destination]. */
        fun a(start: Float, stop: Float, destination: Any?) = a.getSegment(start, stop, (destination as e0.g_2).a, true)
    }
}
