/*
 * On attach, the fragment is handed to the NotificationScreens component from the application,
 * takes its host as the NotificationDetailListener and registers the view model as a lifecycle
 * observer. On view creation it binds the layout to the view model, fills the list adapter from
 * viewModel.items and shows viewModel.events through ErrorDialogs. A tapped URL in the list goes
 * to the host together with the tracker.
 */
package jp.prideno.ecp.android.notification.ui.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsTracker
import app.flavor.ErrorDialogs
import app.notification.api.NotificationScreens
import app.notification.databinding.NotificationDetailBinding
import app.notification.detail.listener.NotificationDetailAdapter
import app.notification.detail.listener.NotificationDetailItem
import app.notification.detail.listener.NotificationDetailListener
import app.notification.detail.listener.NotificationDetailViewModelFactory
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R
import javax.inject.Inject

/** Shows one notification; its "notificationId" argument names which. */
class NotificationDetailFragment : Fragment(R.layout.fragment_notification_detail), NotificationDetailItem {

    @Inject
    lateinit var viewModelFactory: NotificationDetailViewModel.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Created lazily on first access, which happens in onAttach when it is added as an observer.
     */
    private val viewModel: NotificationDetailViewModel by viewModels { NotificationDetailViewModelFactory(this) }

    private lateinit var screenTransition: NotificationDetailListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(NotificationScreens::class.java)
            ?.showDetail(this) ?: throw ClassCastException("application must implement ContainerApplication")
        // The host activity must implement NotificationDetailListener, or this cast throws.
        screenTransition = context as NotificationDetailListener
        // Registering here, before the fragment reaches ON_CREATE, lets the view model's ON_CREATE
        // handler start the load.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is passed as the NotificationDetailItem.
        val adapter = NotificationDetailAdapter { url -> screenTransition.onUrlSelected(this, tracker, url) }
        NotificationDetailBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setNotificationDetailViewModel(viewModel)
            recyclerView.adapter = adapter
        }
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered afresh with each new view.
        viewModel.items.observeValue(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.events.observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
    }
}
