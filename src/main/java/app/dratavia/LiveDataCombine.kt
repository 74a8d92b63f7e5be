package app.dratavia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Combines two LiveData sources: the result is recomputed from both current values (either may
 * still be null) whenever one of them changes.
 */
fun <A, B, R> combineSources(first: LiveData<A>, second: LiveData<B>, func: (A?, B?) -> R): MutableLiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(first) { result.value = func(it, second.value) }
    result.addSource(second) { result.value = func(first.value, it) }
    return result
}

fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, func: (A?, B?) -> R): LiveData<R> =
    combineSources(first, second, func)

@JvmName("combineWith")
fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, func: (A?, B?) -> R): LiveData<R> =
    combineSources(this, other, func)
