/*
 * Builds the notification detail view model from its fragment. create reads the fragment's
 * injected factory and its notificationId argument, and casts that factory to the app.di
 * implementation to reach its component. It then wraps the component's createReminderUseCase
 * result in a ReadNoteUseCaseHolder. The requested modelClass is not consulted.
 */
package app.notification.detail.listener

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.NotificationDetailViewModelFactory as NotificationDetailViewModelFactoryImpl
import t.a.a.a.notification.model.NotificationId
import jp.prideno.ecp.android.notification.data.usecase.holder.ReadNoteUseCaseHolder
import jp.prideno.ecp.android.notification.ui.detail.NotificationDetailFragment
import jp.prideno.ecp.android.notification.ui.detail.NotificationDetailViewModel

internal class NotificationDetailViewModelFactory(
        private val fragment: NotificationDetailFragment
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModelFactory = fragment.viewModelFactory
        // requireArguments throws if the fragment has no arguments. The cast throws if
        // notificationId is absent or has another type.
        val notificationId = fragment.requireArguments().getSerializable("notificationId") as NotificationId
        val appComponent = (viewModelFactory as NotificationDetailViewModelFactoryImpl).component
        return NotificationDetailViewModel(
                ReadNoteUseCaseHolder(appComponent.createReminderUseCase()),
                notificationId
        ) as T
    }

}
