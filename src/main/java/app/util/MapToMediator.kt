package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Like a map, but the result can also be set directly (two-way bound fields); each new source
 * value replaces what was set.
 */
fun <T, U> LiveData<T>.mapToMediator(func: (T) -> U): MediatorLiveData<U> =
    MediatorLiveData<U>().also { mediator -> mediator.addSource(this) { mediator.value = func(it) } }
