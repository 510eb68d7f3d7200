package C1

import androidx.lifecycle.viewmodel.CreationExtras

/** A view model's creation extras, read with [a]. */
class c_2(private val extras: CreationExtras) {
    fun <T> a(key: CreationExtras.Key<T>): T? = extras[key]
}
