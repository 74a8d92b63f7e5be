/*
 * Builds the item view model from the fragment's own view model factory and argument, wiring a
 * delete use case over the component's repository and the component's tracker.
 */
package app.notification.list.item

import app.di.NotificationItemViewModelFactory as NotificationItemViewModelFactoryImpl
import app.notification.data.mapping.NoteDeleteUseCase
import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemFragment
import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class NotificationItemViewModelFactory(
  private val fragment: NotificationItemFragment
) : ViewModelProvider.NewInstanceFactory() {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val factory = fragment.viewModelFactory
    val argument = fragment.argument
    // Fails with ClassCastException unless the fragment's factory is the app.di implementation.
    val component = (factory as NotificationItemViewModelFactoryImpl).component
    // modelClass is not consulted, so callers must request NotificationItemViewModel only.
    return NotificationItemViewModel(
        NoteDeleteUseCase(component.repository),
        component.provideTracker(),
        argument
    ) as T
  }
}
