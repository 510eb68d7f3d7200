package app.account

import androidx.lifecycle.MutableLiveData

/** `value = v`, in the form the account code calls it. */
internal fun <T> MutableLiveData<T>.j(value: T) = setValue(value)
