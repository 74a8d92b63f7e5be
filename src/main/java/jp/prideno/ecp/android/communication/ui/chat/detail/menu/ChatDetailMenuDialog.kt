/*
 * Shows a menu of actions for one chat message as a list dialog and reports the chosen item back
 * to the fragment that opened it. show passes the message id and the items through the fragment
 * arguments. onAttach reads them back, injects the presenter and stores them on it, with this
 * dialog as its listener. onCreateDialog builds the list through that listener. A tap then flows
 * from the adapter through the presenter's listener to onMenuItemSelected, which hands the choice
 * to the target fragment and dismisses the dialog.
 */
package jp.prideno.ecp.android.communication.ui.chat.detail.menu

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import app.chat2.ChatInjector
import app.chat.binding.RecyclerContainer
import app.chat.detail.menu.ChatDetailMenuAdapter
import app.chat.detail.menu.ChatDetailMenuItem
import app.chat.detail.menu.ChatDetailMenuListener
import app.chat.detail.menu.ChatDetailMenuState
import javax.inject.Inject
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class ChatDetailMenuDialog : AppCompatDialogFragment(), ChatDetailMenuListener {

  companion object {

    private const val CHAT_MESSAGE_ID = "chatMessageId"

    private const val VIEW_MODELS = "viewModels"

    /**
     * The target fragment must implement OnMenuItemSelectedListener, because onAttach casts it and
     * throws ClassCastException otherwise. The items are stored as an array here and turned back
     * into a list in onAttach.
     */
    fun show(targetFragment: Fragment, chatMessageId: ChatMessageId, viewModels: List<ChatDetailMenuItem>) {
      val dialog = ChatDetailMenuDialog()
      dialog.setTargetFragment(targetFragment, 0)
      dialog.arguments = Bundle().apply {
        putParcelable(CHAT_MESSAGE_ID, chatMessageId)
        putSerializable(VIEW_MODELS, viewModels.toTypedArray())
      }
      dialog.show(targetFragment.parentFragmentManager, "chatDetailMenuDialog")
    }
  }

  lateinit var listener: ChatDetailMenuDialog.OnMenuItemSelectedListener

  @Inject lateinit var presenter: ChatDetailMenuState

  lateinit var binding: RecyclerContainer

  override fun onAttach(context: Context) {
    super.onAttach(context)
    listener = targetFragment as ChatDetailMenuDialog.OnMenuItemSelectedListener
    // Only show sets these arguments, so a dialog created any other way has no message id and
    // fails here with IllegalArgumentException.
    val messageId = requireNotNull(arguments?.getParcelable<ChatMessageId>(CHAT_MESSAGE_ID))
    @Suppress("UNCHECKED_CAST")
    val viewModels = (arguments?.getSerializable(VIEW_MODELS) as Array<ChatDetailMenuItem>).toList()
    val application = activity?.application
    // Injection must come before the presenter fields below are set, since presenter is a lateinit
    // field that only this injection fills.
    if (application is ContainerApplication) {
      application.getComponent(ChatInjector::class.java).injectChatDetailMenuDialog(this)
    } else {
      throw ClassCastException("application must implement ContainerApplication")
    }
    presenter.listener = this
    presenter.messageId = messageId
    presenter.items = viewModels
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val promptDialog = Dialog(requireActivity(), R.style.ThemeOverlay_Ecp_Dialog_Alert)
    val view = promptDialog
        .layoutInflater
        .inflate(R.layout.dialog_chat_detail_menu, null, false)
    // binding has to be assigned before the next call, because updateItems, reached through the
    // presenter's listener, reads binding.recyclerView.
    binding = RecyclerContainer.bind(view)
    promptDialog.setContentView(view)
    presenter.listener!!.updateItems(presenter.items!!)
    return promptDialog
  }

  override fun updateItems(viewModels: List<ChatDetailMenuItem>) {
    binding.recyclerView.adapter = ChatDetailMenuAdapter(requireContext(), viewModels) { item ->
      presenter.listener!!.onMenuItemSelected(presenter.messageId!!, item)
    }
  }

  override fun onMenuItemSelected(chatMessageId: ChatMessageId, menuItemViewModel: ChatDetailMenuItem) {
    listener.onMenuItemSelected(this, chatMessageId, menuItemViewModel)
    dismiss()
  }

  interface OnMenuItemSelectedListener {
    fun onMenuItemSelected(
        dialog: ChatDetailMenuDialog,
        messageId: ChatMessageId,
        viewModel: ChatDetailMenuItem
    )
  }
}
