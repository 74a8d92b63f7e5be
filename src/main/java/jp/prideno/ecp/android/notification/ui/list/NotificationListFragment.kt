package jp.prideno.ecp.android.notification.ui.list

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.flavor.ErrorDialogs
import app.notification.api.NotificationScreens
import app.notification.databinding.NotificationListBinding
import app.notification.list.listener.ItemListener
import app.notification.list.listener.ItemListenerHolder
import app.notification.list.listener.NotificationPagerAdapter
import app.notification.list.listener.PageSelectRunnable
import app.notification.list.listener.TabBadgeConfigurator
import app.notification.list.listener.TabBadgeVisibilityConfigurator
import app.notification.list.listener.TabSelectRunnable
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemFragment
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class NotificationListFragment :
    Fragment(R.layout.fragment_notification_list),
    ItemListener {

    @Inject
    lateinit var dataFactory: ErrorDialogs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var activityViewModelFactory: ViewModelProvider.Factory

    /**
     * Uses activity scope, so this is the same instance the hosting activity holds. It is lazy
     * because the injected factory is set only in onAttach.
     */
    private val activityViewModel: NotificationListActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), activityViewModelFactory)
            .get(NotificationListActivityViewModel::class.java)
    }

    /**
     * Lazy, so it is first built in onAttach after injection has set viewModelFactory.
     */
    private val viewModel: NotificationListViewModel by lazy {
        ViewModelProvider(this@NotificationListFragment, viewModelFactory)
            .get(NotificationListViewModel::class.java)
    }

    private lateinit var screenTransition: ItemListenerHolder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needed for onOptionsItemSelected to receive the toolbar's up button.
        setHasOptionsMenu(true)
        // Injection must run before addObserver below, because that is what first creates
        // viewModel.
        if (activity?.application is ContainerApplication) {
            (activity?.application as ContainerApplication)
                .getComponent(NotificationScreens::class.java)
                .showList(this@NotificationListFragment)
        } else
            throw ClassCastException("application must implement ContainerApplication")

        // The host must implement ItemListenerHolder, otherwise this cast throws.
        screenTransition = context as ItemListenerHolder

        lifecycle.addObserver(viewModel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Up is consumed here. The event reaches screenTransition through the observer in
        // onViewCreated.
        android.R.id.home -> true.also {
            viewModel.eventFactory.emit()
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding: NotificationListBinding = NotificationListBinding.bind(view).also {
            it.setNotificationListViewModel(viewModel)
            it.lifecycleOwner = viewLifecycleOwner
            val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(it.toolbar)
            activity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
            }

            // Starts with two empty pages until notificationListsLd delivers real lists.
            it.viewPager.adapter = NotificationPagerAdapter(
                requireActivity(),
                Pair(
                    NotificationItemFragment.Argument(emptyList(), emptyList()),
                    NotificationItemFragment.Argument(emptyList(), emptyList())
                )
            )
            TabLayoutMediator(
                it.tabLayout,
                it.viewPager,
                TabBadgeConfigurator(this@NotificationListFragment)
            )
                .attach()
        }

        viewModel.eventFactory
            .observeUnit(viewLifecycleOwner) {
                screenTransition.setItemListener(this@NotificationListFragment)
            }

        // The selected page is read before the adapter swap resets the pager, then reselected 100
        // ms later.
        viewModel.notificationListsLd.observeValue(viewLifecycleOwner) { lists ->
            val position = binding.viewPager.currentItem

            binding.viewPager.adapter = NotificationPagerAdapter(requireActivity(), lists)
            binding.viewPager.postDelayed(
                TabSelectRunnable(
                    binding,
                    position
                ),
                100L
            )
        }

        // Each emission attaches a mediator that sets tab badges from the pair's two values.
        viewModel.readStatusLd.observeValue(viewLifecycleOwner) {
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                TabBadgeVisibilityConfigurator(it.first, it.second)
            )
                .attach()
        }

        // Delayed by the same 100 ms as the tab restore above.
        viewModel.tabPositionLd.observeValue(viewLifecycleOwner) {
            binding.viewPager.postDelayed(PageSelectRunnable(binding, it), 100L)
        }

        // Every list the activity publishes is marked read here.
        activityViewModel.notifications.observeValue(viewLifecycleOwner) {
            viewModel.readAllNotification(it)
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
