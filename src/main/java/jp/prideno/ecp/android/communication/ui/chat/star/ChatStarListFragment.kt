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

/** The starred messages of one chat; the chat id comes in the "chatId" argument. */
class ChatStarListFragment : Fragment() {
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
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ChatStarListBinding>(inflater, R.layout.fragment_chat_star_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setStarListViewModel(viewModel)
        binding.toolbar.setOnMenuItemClickListener(ChatStarEditMenuListener(this))
        return binding.root
    }
}
