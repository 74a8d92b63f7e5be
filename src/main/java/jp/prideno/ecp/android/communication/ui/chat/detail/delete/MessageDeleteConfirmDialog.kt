/*
 * Asks the user to confirm deleting one chat message. show() opens it with the message id in its
 * arguments and the calling fragment as target. In onAttach, the target becomes the listener,
 * injection fills the presenter, and the presenter receives this dialog and the id. The buttons go
 * to the presenter; action() passes the confirmed id to the target fragment and closes the dialog.
 */
package jp.prideno.ecp.android.communication.ui.chat.detail.delete

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment

import javax.inject.Inject

import app.chat2.ChatInjector
import app.chat.list.detail.delete.ChatMessageActionListener
import app.chat.list.detail.delete.ChatMessageActionState
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class MessageDeleteConfirmDialog : AppCompatDialogFragment(), ChatMessageActionListener {

  interface OnDismissListener {
    fun onMessageDeleteConfirmed(dialog: MessageDeleteConfirmDialog, chatMessageId: ChatMessageId)
  }

  /**
   * Set from the target fragment in onAttach; stays null until then, so action() before attach
   * does nothing but dismiss.
   */
  var listener: OnDismissListener? = null

  companion object {
    private const val requestCode = 0
    fun show(fragment: Fragment, chatMessageId: ChatMessageId) {
      val dialog = MessageDeleteConfirmDialog()
      // onAttach relies on this target fragment to obtain the listener.
      dialog.setTargetFragment(fragment, requestCode)
      dialog.arguments = Bundle().apply {
        putParcelable("chatMessageId", chatMessageId)
      }

      val fm = fragment.parentFragmentManager
      dialog.show(fm, "messageDeleteConfirmDialog")
    }
  }

  @Inject
  internal lateinit var presenter: ChatMessageActionState

  override fun action(chatMessageId: ChatMessageId) {
    listener?.onMessageDeleteConfirmed(this, chatMessageId)
    dismiss()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws if the target fragment is missing or does not implement OnDismissListener.
    listener = targetFragment as OnDismissListener

    val application = activity?.application
    if (application !is ContainerApplication) {
      throw ClassCastException("application must implement ContainerApplication")
    }
    // Injection must finish before the presenter is touched below.
    application
        .getComponent(ChatInjector::class.java)
        .injectMessageDeleteConfirmDialog(this)

    presenter.apply {
      // Throws IllegalArgumentException when the dialog was not opened through show() and so has
      // no id.
      val chatMessageId = requireNotNull(
          this@MessageDeleteConfirmDialog.arguments?.getParcelable<ChatMessageId>("chatMessageId"))
      // Inside apply this sets the presenter's listener, not the dialog's own field.
      listener = this@MessageDeleteConfirmDialog
      messageId = chatMessageId
    }
  }

  /**
   * Runs after onAttach, so the presenter is already injected and set up when a button is tapped.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return AlertDialog.Builder(requireContext())
        .setTitle(R.string.message_delete_confirm__title)
        .setMessage(R.string.message_delete_confirm__body)
        .setPositiveButton(R.string.message_delete_confirm__delete) { _, _ -> presenter.onClickDelete() }
        .setNegativeButton(R.string.message_delete_confirm__cancel) { _, _ -> presenter.onClickCancel() }
        .create()
  }
}
