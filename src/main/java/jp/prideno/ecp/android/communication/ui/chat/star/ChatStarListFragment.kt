package jp.prideno.ecp.android.communication.ui.chat.star

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.chat.binding.ChatStarListBinding
import app.chat.model.system.ChatStarEditMenuListener
import app.chat.model.system.ChatStarListViewModelFactory
import app.chat2.ChatInjector
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.model.system.ChatStarListener
import app.chat.model.system.MessageEventListener
import app.chat.model.system.StarredMessageAdapter
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeValue

/** The starred messages of one chat; the chat id comes in the "chatId" argument. */
class ChatStarListFragment : Fragment(), ChatStarListener {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var viewModelFactory: ChatStarListViewModel.Listener

    val viewModel by lazy {
        ViewModelProvider(this, ChatStarListViewModelFactory(this)).get(ChatStarListViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as ContainerApplication)
            .getComponent(ChatInjector::class.java)
            .injectChatStarListFragment(this)
        // The host activity opens a starred photo and closes on a chosen message.
        screenTransition = context as MessageEventListener
    }

    lateinit var screenTransition: MessageEventListener

    @Inject
    lateinit var errorHandler: ErrorDialogs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ChatStarListBinding>(inflater, R.layout.fragment_chat_star_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setStarListViewModel(viewModel)
        binding.toolbar.setOnMenuItemClickListener(ChatStarEditMenuListener(this))
        val adapter = StarredMessageAdapter(requireContext(), { url -> screenTransition.onMessageEvent(this, url) },
            { viewModel.selectMessage(it) }, { viewModel.selectMessage(it) })
        binding.starList.adapter = adapter
        binding.starList.layoutManager = LinearLayoutManager(requireContext())
        binding.deleteButton.setOnClickListener { viewModel.unstarCheckedMessages() }
        binding.cancelButton.setOnClickListener { viewModel.deselectAll() }
        viewModel.starredMessages.observeValue(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.events.observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        viewModel.loadStarredMessages()
        return binding.root
    }
}
