package jp.prideno.ecp.android.shared

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.ui.livedata.ActionObserver
import app.ui.livedata.LambdaObserver

/**
 * Observes every value, null included, for as long as the owner is active.
 */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, LambdaObserver(observer))
}

/**
 * Runs the action on every emission; the Unit value itself is not read.
 */
fun LiveData<Unit>.observeUnit(owner: LifecycleOwner, observer: () -> Unit) {
    observe(owner, ActionObserver(observer))
}

/**
 * The same two observers in the form that names the LiveData first.
 */
@JvmName("observeValueOf")
fun <T> observeValue(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) = liveData.observeValue(owner, observer)

@JvmName("observeUnitOf")
fun observeUnit(liveData: LiveData<Unit>, owner: LifecycleOwner, observer: () -> Unit) = liveData.observeUnit(owner, observer)

/**
 * Maps each value with func; the result only updates while it has active observers.
 */
fun <T, U> LiveData<T>.mapLiveData(func: (T) -> U): LiveData<U> = Transformations.map(this) { func(it) }
