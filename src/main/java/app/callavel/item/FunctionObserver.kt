/*
 * Adapts a plain function into a LiveData Observer that passes every changed value straight to
 * that function.
 */
package app.callavel.item

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(@JvmField val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    /**
     * Matches any Observer that is also a FunctionAdapter wrapping an equal function, so separate
     * wrappers of one lambda count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && other is FunctionAdapter &&
                this.function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
