/*
 * A do-nothing callback, shared as the EMPTY companion instance.
 */
package settings

open class EmptyAction : () -> Unit {
    override fun invoke() {}
    companion object EMPTY : EmptyAction()
}
