/*
 * Function object that calls ownerProducer on every invoke and returns that owner's
 * viewModelStore, so the owner is looked up only when a store is needed.
 */
package app.ui.observer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider<out T : ViewModelStoreOwner>(private val ownerProducer: () -> T) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
