/*
 * Shows search results inside one chat and feeds typed text to ChatSearchViewModel. onAttach
 * injects dependencies, binds the host as ChatSearchListener and gives the chat id to the view
 * model, so it has to run before the view model is used anywhere else. Query text flows into
 * searchQuery, and displayedMessages fills the list adapter. loadingState asks the host to close,
 * events go to the error dialogs, and chatIdEvent opens a one-item dialog for a long-pressed
 * message.
 */
package jp.prideno.ecp.android.communication.ui.chat.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.chat.binding.ChatSearchBinding
import androidx.recyclerview.widget.RecyclerView
import app.chat.list.detail.DateItemSpacingDecoration
import app.chat.model.event.ChatId
import app.chat.search.ChatSearchAdapter
import app.chat.search.ChatSearchListener
import app.chat.search.ChatSearchResultClickListener
import app.chat.search.ChatSearchTouchListener
import app.chat.search.OnLongClickMessageFunction
import app.chat2.ChatInjector
import app.flavor.ErrorDialogs
import app.ui.base2.ActivityContextProvider
import app.ui.stickyheader.StickyHeaderDecoration
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import javax.inject.Inject
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.prideno.ecp.android.communication.ui.chat.detail.adapter.SmoothScrollLayoutManager
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class ChatSearchFragment : Fragment(), ActivityContextProvider {

    companion object {

        const val DEFAULT_SEARCH_FLAG = 0

        /**
         * Stores the chat id under "chatId", the key chatIdHolder reads back.
         */
        fun create(chatId: ChatId): ChatSearchFragment {
            return ChatSearchFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("chatId", chatId)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * Works only for fragments built through create; otherwise requireArguments or the cast throws
     * on first access.
     */
    private val chatIdHolder = lazy { requireArguments().getSerializable("chatId") as ChatId }

    /**
     * Built on first use in onCreateView, once the fragment is attached and requireContext()
     * succeeds.
     */
    private val adapterHolder = lazy { ChatSearchAdapter(requireContext(), OnLongClickMessageFunction(this)) }

    /**
     * Creating the view model needs viewModelFactory, so this must not be read before the
     * injection in onAttach.
     */
    private val viewModelHolder =
        lazy { ViewModelProvider(this, viewModelFactory).get(ChatSearchViewModel::class.java) }

    val viewModel: ChatSearchViewModel
        get() = viewModelHolder.value

    lateinit var screenTransition: ChatSearchListener

    private lateinit var binding: ChatSearchBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, onCreateOptionsMenu is never called and the search field never appears.
        setHasOptionsMenu(true)
        (activity?.application as? ContainerApplication)?.let { container ->
            container.getComponent(ChatInjector::class.java).injectChatSearchFragment(this)
        } ?: throw ClassCastException("application must implement ContainerApplication")
        // The host activity must implement ChatSearchListener or this cast throws.
        screenTransition = activity as ChatSearchListener
        // This is the first read of viewModel, so the view model is created here, after injection;
        // setting chatId next relies on it already existing.
        lifecycle.addObserver(viewModel)
        viewModel.chatId = chatIdHolder.value
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_chat_search, menu)
        (menu.findItem(R.id.menu_search).actionView as SearchView).apply {
            // Opens the search field right away instead of showing a collapsed icon.
            isIconified = false
            queryHint = "検索"
            findViewById<EditText>(
                R.id.search_src_text
            )
                .apply {
                    setTextColor(Color.WHITE)
                    setHintTextColor(ContextCompat.getColor(context, R.color.palette_white_a50))
                }
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                // Search runs only on text changes; returning false leaves submit to the
                // SearchView's default handling.
                override fun onQueryTextSubmit(query: String?) = false

                // Each change, including clearing to an empty string, is written to searchQuery;
                // only a null text is skipped.
                override fun onQueryTextChange(newText: String?) = false.also {
                    newText?.let { query ->
                        viewModel.searchQuery.value = query
                    }
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ChatSearchBinding.inflate(inflater, container, false).apply {
        // Lets the layout's data bindings follow the view lifecycle rather than the fragment's.
        lifecycleOwner = viewLifecycleOwner
        setSearchViewModel(viewModel)
    }.apply {
        // Kept so the toolbar and list setup below, and later code, can reach the views.
        binding = this
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        with(binding.resultList) {
            adapter = adapterHolder.value
            // Sticky headers are added first, then spacing of margin_2s converted to pixels.
            addItemDecoration(StickyHeaderDecoration<RecyclerView.ViewHolder>())
            val spacing =
                resources.getDimensionPixelSize(R.dimen.margin_2s)
            addItemDecoration(DateItemSpacingDecoration(spacing))
            layoutManager = SmoothScrollLayoutManager(context)
        }
        binding.resultList.setOnTouchListener(ChatSearchTouchListener(this@ChatSearchFragment))
    }.root

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // Up does not finish directly. It emits loadingState, whose observer in onViewCreated
        // calls onSearchOpened, which finishes the host. It returns true to consume the item.
        android.R.id.home -> viewModel.loadingState.emit().let { true }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModel
        viewModel.loadingState
            .observeUnit(viewLifecycleOwner) { screenTransition.onSearchOpened(this) }
        // Each new list is handed to the adapter, which shows it in the result list.
        viewModel.displayedMessages
            .observeValue(viewLifecycleOwner) { adapterHolder.value.submitList(it) }
        viewModel.events
            .observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        // A long-pressed message id opens a dialog with a single item. Tapping it goes to
        // ChatSearchResultClickListener with that id.
        viewModel.chatIdEvent.observeValue(viewLifecycleOwner) { messageId: ChatMessageId ->
            AlertDialog.Builder(requireActivity())
                .setItems(
                    arrayOf("チャットへ移動"),
                    ChatSearchResultClickListener(this, messageId)
                )
                .show()
        }
    }

    /**
     * postValue allows calls from any thread; the dialog shows once the main thread delivers the
     * value.
     */
    fun onLongClickMessage(messageId: ChatMessageId) = viewModel.chatIdEvent.postValue(messageId)

    fun hideKeyboard() {
        // Acts only when some view holds focus, since the window token comes from it.
        if (requireActivity().currentFocus != null) {
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
