package app.ui.observer

import y0.r.b0
import y0.r.c0

class ViewModelStoreProvider<out T : c0>(private val ownerProducer: () -> T) : () -> b0 {
    /**
     * ownerProducer runs on each call, so the owner is looked up lazily.
     */
    override fun invoke(): b0 {
        return ownerProducer().viewModelStore
    }
}
