package app.ui.observer

import java.util.concurrent.atomic.AtomicBoolean
import y0.r.k
import y0.r.q
import y0.r.r

class SingleLiveEvent<T> : q<T>() {

    val pending = AtomicBoolean(false)

    override fun f(owner: k, observer: r<in T>) {
        // Observers are wrapped in OnceObserverWithHost together with this event.
        super.f(owner, OnceObserverWithHost(this, observer))
    }

    override fun l(value: T) {
        // Set before delegating, so pending is true when super.l runs.
        pending.set(true)
        super.l(value)
    }
}
