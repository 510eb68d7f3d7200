/*
 * A string MutableLiveData whose j sets the value directly.
 */
package androidx.lifecycle

class D_2 : MutableLiveData<String>() {
    fun j(value: String) {
        setValue(value)
    }
}
