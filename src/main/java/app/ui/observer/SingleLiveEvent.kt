/*
 * LiveData that wraps each observer in OnceObserverWithHost and hands itself to that wrapper. It
 * also marks the AtomicBoolean pending flag on every setValue.
 */
package app.ui.observer

import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, OnceObserverWithHost(this, observer))
    }

    /**
     * postValue also reaches this override, because LiveData delivers posted values through
     * setValue on the main thread.
     */
    override fun setValue(value: T?) {
        // Set before delegating, so pending is true when super.setValue runs.
        pending.set(true)
        super.setValue(value)
    }
}
