package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ui.livedata.ActionObserver
import app.ui.livedata.NonNullObserver

/** Observes the values that are not null (the Kotlin form of UtilsKt.observeNonNull). */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, NonNullObserver(observer))
}

/** Runs the action on every emission of a Unit event (the Kotlin form of UtilsKt.observeSignal). */
fun LiveData<Unit>.observeEvent(owner: LifecycleOwner, observer: () -> Unit) {
    observe(owner, ActionObserver(observer))
}
