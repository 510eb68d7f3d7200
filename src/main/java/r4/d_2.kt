/*
 * Packs a width and height into Size's Long form, one 32-bit float half each.
 */
package r4

object d_2 {
    /** `Size(width, height)`, packed. */
    @JvmStatic
    fun f(width: Float, height: Float): Long = androidx.compose.ui.geometry.Size(width, height).packedValue
}
