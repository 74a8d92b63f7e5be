/*
 * Shows chat summaries in a RecyclerView and turns clicks on the empty view, header, footer and
 * progress view into events on ChatListViewModel, which the hosting activity handles through
 * ChatListItemListener. onAttach injects the dependencies, and it must run before either lazy view
 * model is first read, since both use the injected factory. onViewCreated wires the binding, a
 * bottom banner child fragment, the event observers and a push-event subscription that refreshes
 * the list. onDestroyView drops that subscription, and onResume asks the view model to reload chat
 * status.
 */
package jp.prideno.ecp.android.communication.ui.chat

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.CachePolicy
import app.banner.model.BannerSlot
import app.chat.binding.AbstractChatListBinding
import app.chat.list.ChatListAdapter
import app.chat.list.ChatListErrorHandler
import app.chat.list.ChatListItemListener
import app.chat.list.ChatListRefreshHandler
import app.chat.list.ChatListItemModel
import app.chat2.ChatInjector
import app.flavor.ErrorDialogs
import app.ui.viewmodel.SelectorViewModel as TopToolbarActivityViewModel
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.banner.ui.remoteConfig.text.RemoteConfigTextBannerFragment
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class ChatListFragment : androidx.fragment.app.Fragment(R.layout.fragment_chat_list), ChatListItemModel {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * Scoped to the activity, so it shares toolbar state with the activity and with any other
     * fragment that gets it from the same activity; reading it before onAttach injects
     * viewModelFactory throws, because the lateinit property is still unset.
     */
    val toolbarViewModel by lazy {
        androidx.lifecycle.ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(TopToolbarActivityViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so the same instance survives configuration changes but not removal
     * of the fragment.
     */
    val chatListViewModel by lazy {
        androidx.lifecycle.ViewModelProvider(this, viewModelFactory)
            .get(ChatListViewModel::class.java)
    }

    /**
     * Assigned in onAttach by casting the context; a host that does not implement
     * ChatListItemListener makes that cast throw ClassCastException.
     */
    lateinit var screenTransition: ChatListItemListener

    /**
     * Holds only subscriptions tied to the current view; onDestroyView calls clear rather than
     * dispose, so the container stays usable when the view is created again after a back-stack
     * return.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this call the fragment never gets onPrepareOptionsMenu, so the toolbar setup
        // below would not run.
        setHasOptionsMenu(true)
        (activity?.application as? ContainerApplication
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent(ChatInjector::class.java)
            .injectChatListFragment(this)
        screenTransition = context as ChatListItemListener
    }

    /**
     * Runs every time the menu is prepared: it marks the chat title as the selected toolbar entry
     * and has the week, month and day pickers emit again.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        toolbarViewModel.setSelectedIndex(R.string.chat__toolbar_title)
        toolbarViewModel.weekPicker.emit()
        toolbarViewModel.monthPicker.emit()
        toolbarViewModel.dayPicker.emit()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return to this screen, so the status is reloaded each
        // time; UseCache lets the load be served from stored data.
        chatListViewModel.loadChatStatus(CachePolicy.UseCache)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = chatListViewModel
        val adapter =
            ChatListAdapter(viewModel::onClickChat)
        val binding = AbstractChatListBinding.bind(view)
        // Lets LiveData bound in the layout update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.emptyView.confirmButton.setClickAction {
            // Sets a fixed label as the tracker's user id before the tracker is posted as the mute
            // event.
            viewModel.tracker.setUserId("\u3010\u30bf\u30c3\u30d7\u3011\u30d1\u30fc\u30bd\u30ca\u30eb\u30b3\u30fc\u30c1\u8a73\u7d30\u3092\u898b\u308b")
            viewModel.muteChatEvent.postValue(viewModel.tracker)
        }
        binding.emptyView.cancelButton.setClickAction {
            viewModel.pinChatEvent.postValue(viewModel.tracker)
        }

        // replace rather than add, so a recreated view puts one banner in listContainer instead of
        // stacking another; the arguments pass the ChatListBottom slot under the "bannerLocation"
        // key.
        childFragmentManager.commit {
            replace(
                binding.listContainer.id,
                RemoteConfigTextBannerFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("bannerLocation", BannerSlot.ChatListBottom)
                    }
                }
            )
        }

        // Header and footer share this branch: when canOkawari is true the click posts
        // markReadEvent, otherwise it posts archiveChatEvent.
        binding.footerBinding.root.setClickAction {
            if (viewModel.canOkawari) {
                viewModel.markReadEvent.postValue(viewModel.tracker)
            } else {
                viewModel.archiveChatEvent.postValue(viewModel.tracker)
            }
        }

        binding.headerBinding.root.setClickAction {
            if (viewModel.canOkawari) {
                viewModel.markReadEvent.postValue(viewModel.tracker)
            } else {
                viewModel.archiveChatEvent.postValue(viewModel.tracker)
            }
        }

        // A click on the progress view posts the tracker as deleteChatEvent.
        binding.progressBinding.root.setClickAction {
            viewModel.deleteChatEvent.postValue(viewModel.tracker)
        }

        binding.listView.apply {
            // Stops the RecyclerView from taking part in nested scrolling with its parent.
            isNestedScrollingEnabled = false
            setAdapter(adapter)
            setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(context))
        }
        // Each emitted value is shown through ErrorDialogs against the host activity.
        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        // Each event observer below passes its payload, together with this fragment, to the
        // matching host callback; they are bound to viewLifecycleOwner, so they stop when the view
        // is destroyed and are registered again in the next onViewCreated.
        viewModel.openChatEvent.observeValue(viewLifecycleOwner) {
            screenTransition.onOpenChat(this, it)
        }
        viewModel.muteChatEvent.observeValue(viewLifecycleOwner) {
            screenTransition.onMuteChat(this, it)
        }
        viewModel.pinChatEvent.observeValue(viewLifecycleOwner) {
            screenTransition.onPinChat(this, it)
        }
        viewModel.markReadEvent.observeValue(viewLifecycleOwner) {
            screenTransition.onMarkRead(this, it)
        }
        viewModel.archiveChatEvent.observeValue(viewLifecycleOwner) {
            screenTransition.onArchiveChat(this, it)
        }
        viewModel.deleteChatEvent.observeValue(viewLifecycleOwner) {
            screenTransition.onDeleteChat(this, it)
        }
        // Each new summary list is handed to the adapter as its whole content.
        viewModel.chatSummariesLd.observeValue(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // loadingLd turns on at subscribe and off only on error; the subscription is owned by the
        // view lifecycle and cleared in onDestroyView.
        viewModel.observeChatListPushEventUseCase.receiveChatListPushEventService.observeEvents()
            .doOnSubscribe {
                viewModel.loadingLd.postValue(true)
            }
            .doOnError {
                viewModel.loadingLd.postValue(false)
            }
            .subscribeBy(
                onError = ChatListErrorHandler(viewModel),
                onNext = ChatListRefreshHandler(viewModel)
            )
            .addTo(viewDisposables)
    }

    override fun onDestroyView() {
        // Ends the push-event subscription together with the view, before the base class tears the
        // view down.
        viewDisposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
