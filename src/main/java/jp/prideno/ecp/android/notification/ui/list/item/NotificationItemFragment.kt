/*
 * Shows a list of notifications in a RecyclerView and sends the user's actions back to the hosting
 * activity. Its data comes from an Argument stored in the fragment arguments. onAttach passes the
 * fragment to the NotificationScreens component taken from the application, then casts the host
 * context to NotificationItemListener. onViewCreated loads the view model's LiveData from the
 * argument, binds the layout and adapter, and turns each view model event into a listener call or
 * a confirmation dialog. The fragment must be created through newInstance so that the argument is
 * present under its key.
 */
package jp.prideno.ecp.android.notification.ui.list.item

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import java.io.Serializable
import javax.inject.Inject
import app.analytics2.AnalyticsTracker
import app.notification.api.NotificationScreens
import app.notification.databinding.NotificationItemBinding
import app.notification.list.item.DeliverTypesUpdater
import app.notification.list.item.HeaderViewHolder
import app.notification.list.item.NoOpAction
import app.notification.list.item.NotificationItemListener
import app.notification.list.item.NotificationItemViewHolder
import app.notification.list.item.NotificationItemViewModelFactory
import app.notification.list.item.NotificationListAdapter
import app.notification.list.item.NotificationListItem
import t.a.a.a.notification.model.DeliverType
import jp.prideno.ecp.android.notification.ui.list.NotificationListActivityViewModel
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.ecp.view.dialog.PrimaryDialog
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

/**
 * The fragment for notification item.
 */
class NotificationItemFragment : Fragment(R.layout.fragment_notification_item), NotificationListItem {

    @Inject
    lateinit var helper: ErrorDialogs

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: NotificationItemViewModel.Callbacks

    @Inject
    lateinit var activityViewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so requireActivity and the injected factory are only touched on first read after
     * attach; the model is scoped to the activity, not to this fragment.
     */
    val activityViewModel: NotificationListActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), activityViewModelFactory).get(NotificationListActivityViewModel::class.java)
    }

    /**
     * Throws if the fragment has no arguments, and the cast fails if the key is missing or holds
     * another type.
     */
    val argument: Argument by lazy {
        requireArguments().getSerializable(KEY_NOTIFICATION_ITEM_ARGUMENT) as Argument
    }

    /**
     * The factory receives this fragment; the model is scoped to the fragment and is created on
     * first access.
     */
    private val viewModel: NotificationItemViewModel by viewModels { NotificationItemViewModelFactory(this) }

    lateinit var screenTransition: NotificationItemListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails with ClassCastException when the activity is null or its application does not
        // implement ContainerApplication.
        val application = activity?.application as? ContainerApplication
            ?: throw ClassCastException("application must implement ContainerApplication")
        // This runs before any @Inject field is used by onViewCreated or by the lazy properties
        // above.
        application.getComponent(NotificationScreens::class.java).showItem(this)

        // The host activity must implement NotificationItemListener, or attaching fails here.
        screenTransition = context as NotificationItemListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // With no notifications only spanCount is set, so notifications never gets a value and
            // the adapter stays empty. Otherwise a header is put first only if some item is
            // unread: three items with one unread give four list entries, and three read items
            // give three.
            if (argument.notifications.isEmpty()) {
                spanCount.value = 0
            } else {
                val isRead = argument.notifications.all { it.isRead }
                val headerList =
                    when {
                        isRead -> emptyList()
                        else -> listOf(HeaderViewHolder.HeaderItem)
                    }
                notifications.value = headerList + argument.notifications
            }
        }

        NotificationItemBinding.bind(view).run {
            setNotificationItemViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner
            // Item clicks and the all-read button go straight to the view model's handlers.
            recyclerView.adapter = NotificationListAdapter(
                viewModel::onClickItem,
                viewModel::onClickAllRead
            )
            // Every new list value replaces the adapter's contents through submitList.
            viewModel.notifications.observeValue(viewLifecycleOwner) { listItems ->
                (recyclerView.adapter as NotificationListAdapter).submitList(listItems)
            }
            // Listener calls receive this fragment so the host can tell which screen raised them.
            viewModel.detailEvent.observeValue(viewLifecycleOwner) { notificationId ->
                screenTransition.onNotificationSelected(this@NotificationItemFragment, notificationId)
            }
            viewModel.urlEvent.observeValue(viewLifecycleOwner) { url ->
                screenTransition.onCastSelected(this@NotificationItemFragment, tracker, url)
            }
            viewModel.backEvent.observeUnit(viewLifecycleOwner) {
                screenTransition.onItemDismissed(this@NotificationItemFragment)
            }
            viewModel.allReadCautionEvent.observeUnit(viewLifecycleOwner) {
                // Confirming runs DeliverTypesUpdater built on this fragment, and cancelling runs
                // NoOpAction.
                PrimaryDialog.show(
                    this@NotificationItemFragment,
                    titleRes = R.string.notification_list_caution__title,
                    messageRes = R.string.notification_list_caution__message,
                    positiveRes = R.string.notification_list_caution__read,
                    onPositive = DeliverTypesUpdater(this@NotificationItemFragment),
                    onNegative = NoOpAction
                )
            }
        }
    }

    /**
     * Serializable so it can be stored in the arguments Bundle; its list elements must also
     * serialize for saving to work.
     */
    data class Argument(
        val notifications: List<NotificationItemViewHolder.NotificationItem>,
        val deliverTypes: List<DeliverType>
    ) : Serializable

    companion object {
        private const val KEY_NOTIFICATION_ITEM_ARGUMENT = "KEY_NOTIFICATION_ITEM_ARGUMENT"

        /**
         * Create an instance of the fragment.
         */
        fun newInstance(
            argument: Argument
        ): NotificationItemFragment {
            return NotificationItemFragment().apply {
                // Stored under the same key that the argument property reads.
                arguments = bundleOf(KEY_NOTIFICATION_ITEM_ARGUMENT to argument)
            }
        }
    }
}
