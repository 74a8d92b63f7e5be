package app.notification.list.item

import app.NotificationItemViewModelFactoryImpl
import app.notification.data.mapping.NoteDeleteUseCase
import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemFragment
import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemViewModel
import y0.r.a0
import y0.r.y

class NotificationItemViewModelFactory(
  private val fragment: NotificationItemFragment
) : a0.d() {
  @Suppress("UNCHECKED_CAST")
  override fun <T : y> a(modelClass: Class<T>): T {
    val factory = fragment.viewModelFactory
    val argument = fragment.argument
    // Throws ClassCastException unless the fragment's viewModelFactory is a
    // NotificationItemViewModelFactoryImpl.
    val component = (factory as NotificationItemViewModelFactoryImpl).component
    // modelClass is not checked; a NotificationItemViewModel is always built and cast unchecked to
    // T.
    return NotificationItemViewModel(
        NoteDeleteUseCase(component.repository),
        component.tracker,
        argument
    ) as T
  }
}
