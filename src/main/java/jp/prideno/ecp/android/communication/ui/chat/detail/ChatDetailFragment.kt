/*
 * Shows one chat's message list and passes user actions to ChatDetailViewModel. onAttach injects
 * dependencies and takes the toolbar, input and message-action handlers from the host, so the host
 * must implement all three. onViewCreated binds the layout and sets up the RecyclerView. Its
 * scroll listener hides the new-message notice at the bottom, asks for older messages at the top
 * and records the distance from the bottom. It then turns the view model's LiveData into dialogs,
 * toasts, scrolling, title and list updates, and starts loading. The menu and delete dialogs call
 * back into the fragment, which forwards the choice to the view model.
 */
package jp.prideno.ecp.android.communication.ui.chat.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import app.chat2.ChatInjector
import app.chat.binding.ChatDetailBinding as FragmentChatDetailBinding
import app.chat.list.detail.ChatDetailCountClickListener
import app.chat.list.detail.ChatDetailPendingSendRunnable
import app.chat.list.detail.ChatDetailViewModelFactory
import app.chat.list.detail.DateItemSpacingDecoration
import app.chat.list.detail.MessageActionListener
import app.chat.list.detail.MessageListAdapter
import app.chat.list.detail.MessageListItem
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.prideno.ecp.android.communication.ui.chat.detail.adapter.SmoothScrollLayoutManager
import jp.prideno.ecp.android.communication.ui.chat.detail.delete.MessageDeleteConfirmDialog
import jp.prideno.ecp.android.communication.ui.chat.detail.menu.ChatDetailMenuDialog
import app.chat.detail.menu.ChatDetailMenuItem
import app.ui.stickyheader.StickyHeaderDecoration
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs as ErrorHandler
import jp.studysapurienglish.everyday.R

class ChatDetailFragment : Fragment(R.layout.fragment_chat_detail), MessageListItem,
    ChatDetailMenuDialog.OnMenuItemSelectedListener,
    MessageDeleteConfirmDialog.OnDismissListener {

    /**
     * Scoped to this fragment's viewModelStore and built lazily by ChatDetailViewModelFactory on
     * first access.
     */
    val viewModel by createViewModelLazy(ChatDetailViewModel::class, { viewModelStore }) {
        ChatDetailViewModelFactory(this)
    }

    @Inject
    lateinit var errorHandler: ErrorHandler

    lateinit var screenTransition: MessageActionListener
    lateinit var toolbarDelegate: ToolbarDelegate
    lateinit var chatInputDelegate: ChatInputDelegate

    @Inject
    lateinit var viewModelFactory: ChatDetailViewModel.Marker

    /**
     * Injection runs before the casts below. A ClassCastException is thrown if the activity is
     * missing or its application does not implement ContainerApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent(ChatInjector::class.java)
            .injectChatDetailFragment(this)

        // Each cast throws ClassCastException if the host context lacks that interface, so the
        // host must implement MessageActionListener, ToolbarDelegate and ChatInputDelegate.
        screenTransition = context as MessageActionListener
        toolbarDelegate = context as ToolbarDelegate
        chatInputDelegate = context as ChatInputDelegate
    }

    override fun onResume() {
        super.onResume()

        // Runs again on every resume, not only on the first.
        viewModel.observeSelfPutStars()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // URL taps go to onClickUrl and long presses go to onLongClickMessage.
        val adapter: MessageListAdapter = requireContext().run {
            MessageListAdapter(
                this,
                { viewModel.onClickUrl(it) },
                { viewModel.onLongClickMessage(it) }
            )
        }

        val layoutBinding = FragmentChatDetailBinding.bind(view).apply {
            // Binding to viewLifecycleOwner stops layout updates from LiveData once the view is
            // destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ChatDetailFragment.viewModel)

            banner.root.setOnClickListener(ChatDetailCountClickListener(this@ChatDetailFragment))

            recyclerView.run {
                this.adapter = adapter
                addItemDecoration(StickyHeaderDecoration<app.chat.dateborder.DateBorderViewHolder>())
                addItemDecoration(
                    DateItemSpacingDecoration(
                        resources.getDimensionPixelSize(R.dimen.margin_2s)
                    )
                )
                // Set after the adapter and decorations. The IDLE branch below only records a
                // distance while this is a LinearLayoutManager.
                layoutManager = SmoothScrollLayoutManager(context)

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        val viewModel = this@ChatDetailFragment.viewModel

                        // ユーザーが最下部到達したら新しいメッセージ通知を非表示にする
                        if (!recyclerView.canScrollVertically(1)) {
                            viewModel.stateLd.run {
                                // Copies the state with View.GONE as its first constructor
                                // argument. A null state stays null.
                                value = value?.copy(View.GONE)
                            }
                        }

                        // ユーザーが最上部に到達したら過去のメッセージを読み込む
                        if (!recyclerView.canScrollVertically(-1)) {
                            viewModel.getPagingMessagesUseCase
                                .run {
                                    // A lastMessageId of 0 stops further paging requests, and a
                                    // null one is skipped by let. For example, lastMessageId 42
                                    // emits (chatId, 42) to requestSubject.
                                    val targetThreshold = lastMessageId == 0L
                                    if (!targetThreshold) {
                                        lastMessageId?.let { topIndex ->
                                            requestSubject.onNext(
                                                viewModel.chatId to topIndex
                                            )
                                        }
                                    }
                                }
                        }

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // This return leaves only onScrollStateChanged, so the distance is not
                            // updated for other layout managers.
                            val layoutManager =
                                recyclerView.layoutManager as? LinearLayoutManager ?: return

                            // Example: with 50 items and position 47 last visible, the distance is
                            // 3. At the very bottom it is 50 - 49 = 1. If no item is visible, the
                            // position is -1 and the distance is 51.
                            viewModel.distanceFromBottom = layoutManager
                                .itemCount
                                .minus(layoutManager.findLastVisibleItemPosition())
                        }
                    }
                })
            }
        }

        viewModel.run {
            // Results from events are shown through the injected ErrorDialogs on the host
            // activity.
            events.observeValue(viewLifecycleOwner) { errorHandler.showResult(this@ChatDetailFragment.requireActivity(), it) }
            // The pair's first and second values become the menu dialog's arguments.
            chatResultLd.observeValue(viewLifecycleOwner) { ChatDetailMenuDialog.show(this@ChatDetailFragment, it.first, it.second) }
            selectedMessageLd.observeValue(viewLifecycleOwner) { MessageDeleteConfirmDialog.show(this@ChatDetailFragment, it) }
            toastMessageLd.observeValue(viewLifecycleOwner) { screenTransition.onMessageAction(this@ChatDetailFragment, it) }
            urlLd.observeValue(viewLifecycleOwner) { clipBoard(it, requireContext()) }
        }

        viewModel.run {
            toggleLd.observeValue(viewLifecycleOwner) { chatInputDelegate.setInputEnabled(it) }
            // index is a wider number narrowed with toInt. needsSmooth chooses an animated scroll
            // or an instant jump.
            scrollLd.observeValue(viewLifecycleOwner) { (index, needsSmooth) ->
                if (needsSmooth) layoutBinding.recyclerView.smoothScrollToPosition(index.toInt())
                else layoutBinding.recyclerView.scrollToPosition(index.toInt())
            }
            titleLd.observeValue(viewLifecycleOwner) { toolbarDelegate.setTitle(it) }
            // ChatDetailPendingSendRunnable is handed to submitList as its commit callback.
            itemsLd.observeValue(viewLifecycleOwner) { items ->
                adapter.submitList(items, ChatDetailPendingSendRunnable(this@ChatDetailFragment))
            }

            // These start only after every observer above is attached.
            markAllAsRead()
            observeNextPageFetched()
            observeChatMessageChangedEvent()
            loadChatDetailCache()
        }
    }

    /**
     * Gets the clipboard service from requireContext, but shows the toasts with the passed
     * context. If no ClipboardManager is returned, the failure toast is shown.
     */
    private fun clipBoard(url: String, context: Context) {
        val clipboard: ClipboardManager? =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

        if (clipboard != null) {
            // The URL is stored as plain text with an empty label.
            val clip: ClipData = ClipData.newPlainText("", url)
            clipboard.setPrimaryClip(clip)

            val text: CharSequence = context.getText(R.string.chat_detail__message_copy_success)
            val duration: Int = Toast.LENGTH_SHORT
            val toast: Toast = Toast.makeText(context, text, duration)
            toast.show()
        } else {
            val text: CharSequence = context.getText(R.string.chat_detail__message_copy_fail)
            val duration: Int = Toast.LENGTH_SHORT
            val toast: Toast = Toast.makeText(context, text, duration)
            toast.show()
        }
    }

    /**
     * Called by ChatDetailMenuDialog. It forwards the message id and the chosen item to the view
     * model.
     */
    override fun onMenuItemSelected(
        from: ChatDetailMenuDialog,
        chatMessageId: ChatMessageId,
        menuItemViewModel: ChatDetailMenuItem
    ) {
        viewModel.onMenuItemSelected(chatMessageId, menuItemViewModel)
    }

    /**
     * Called only after the user confirms in MessageDeleteConfirmDialog. The deletion itself is
     * left to the view model.
     */
    override fun onMessageDeleteConfirmed(dialog: MessageDeleteConfirmDialog, chatMessageId: ChatMessageId) {
        viewModel.deleteMessage(chatMessageId)
    }

    /**
     * Implemented by the host context and used to show the chat title from titleLd.
     */
    interface ToolbarDelegate {
        fun setTitle(title: String)
    }

    /**
     * Implemented by the host context and driven by toggleLd to turn message input on or off.
     */
    interface ChatInputDelegate {
        fun setInputEnabled(enabled: Boolean)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
