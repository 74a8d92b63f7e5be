package app.ui.observer

import java.util.concurrent.atomic.AtomicBoolean
import y0.r.k
import y0.r.q
import y0.r.r

class UnitLiveEvent : q<kotlin.Unit>() {

    val pending = AtomicBoolean(false)

    override fun f(owner: k, observer: r<in kotlin.Unit>) {
        // Each observer is wrapped in OnceObserverWithOwner, which is also handed this event.
        super.f(owner, OnceObserverWithOwner(this, observer))
    }

    override fun j(value: kotlin.Unit) {
        super.j(value)
    }

    /**
     * pending is set before super.l, so it is already true when that call runs.
     */
    override fun l(value: kotlin.Unit) {
        pending.set(true)
        super.l(value)
    }

    /**
     * Passes Unit to super.j, so callers supply no argument.
     */
    fun emit() {
        super.j(kotlin.Unit)
    }
}
