package app.ui.observer

import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class UnitLiveEvent : MutableLiveData<kotlin.Unit>() {

    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in kotlin.Unit>) {
        // Each observer is wrapped in OnceObserverWithOwner, which is also handed this event.
        super.observe(owner, OnceObserverWithOwner(this, observer))
    }

    override fun postValue(value: kotlin.Unit) {
        super.postValue(value)
    }

    /**
     * pending is set before super.setValue, so it is already true when that call runs.
     */
    override fun setValue(value: kotlin.Unit) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Passes Unit to super.postValue, so callers supply no argument.
     */
    fun emit() {
        super.postValue(kotlin.Unit)
    }

}
