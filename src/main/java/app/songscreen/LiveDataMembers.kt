package app.songscreen

import androidx.lifecycle.MutableLiveData

// MutableLiveData's setValue and postValue under the names the coroutines call them by.

fun <T> MutableLiveData<T>.j(value: T) = setValue(value)

fun <T> MutableLiveData<T>.k(value: T) = postValue(value)
