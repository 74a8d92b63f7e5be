/*
 * Runs the chat input area. It binds the layout to ChatInputViewModel, passes taps and text
 * changes to it, and turns the view model's one-shot events into UI work: error dialogs, the image
 * chooser, the photo confirm dialog, the length alert and hiding the keyboard. Injection and the
 * host cast happen in onAttach, before onViewCreated uses errorHandler and screenTransition. A
 * picked image comes back through onActivityResult to setPickingPhoto, which opens
 * PhotoPostConfirmDialog targeted at this fragment. The dialog's onPost then sends the image
 * through the view model.
 */
package jp.prideno.ecp.android.communication.ui.chat.detail.input

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.chat2.ChatInjector
import app.chat.binding.AbstractChatInputBinding
import app.chat.input.callbacks.ChatInputBinder
import app.chat.input.callbacks.ChatInputCallback
import app.chat.input.callbacks.ChatInputViewModelFactory
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import javax.inject.Inject
import jp.prideno.ecp.android.communication.ui.chat.dialog.PhotoPostConfirmDialog
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class ChatInputFragment : Fragment(R.layout.fragment_chat_input), ChatInputCallback, PhotoPostConfirmDialog.OnPhotoPostListener {
    /**
     * Created on first access by ChatInputViewModelFactory built from this fragment, and scoped to
     * this fragment.
     */
    private val viewModel: ChatInputViewModel by viewModels { ChatInputViewModelFactory(this) }

    @Inject
    lateinit var factory: ChatInputViewModel.Factory
    @Inject
    lateinit var errorHandler: ErrorDialogs
    internal lateinit var screenTransition: ChatInputBinder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
                ?.getComponent(ChatInjector::class.java)?.injectChatInputFragment(this)
                ?: throw ClassCastException("application must implement ContainerApplication")
        // The host activity must implement ChatInputBinder, or attaching throws
        // ClassCastException.
        screenTransition = context as ChatInputBinder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: AbstractChatInputBinding = AbstractChatInputBinding.bind(view)
        // Setting the owner lets LiveData bindings in the layout update only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        val model = viewModel
        binding.setViewModel(model)

        binding.attachButton.setClickAction {
            viewModel.openPhotoPickerEvent.emit()
        }
        binding.sendButton.setClickAction {
            viewModel.promptSendingMessage()
        }
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change passes the whole current text, not just the edited range, so every
                // keystroke triggers a save in the view model.
                viewModel.updateInputText(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Observers use viewLifecycleOwner, so they stop with the view and re-register when it is
        // recreated.
        model.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }

        model.closeEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.bindListener(this)
        }
        model.openPhotoPickerEvent.observeUnit(viewLifecycleOwner) {
            val i = Intent()
            i.type = "image/*"
            i.action = Intent.ACTION_GET_CONTENT
            val mimeType = arrayOf("image/jpeg", "image/jpg", "image/png")
            i.putExtra(Intent.EXTRA_MIME_TYPES, mimeType)
            // The result returns to onActivityResult under PICK_IMAGE.
            startActivityForResult(Intent.createChooser(i, getString(R.string.chat_input__photo)), PICK_IMAGE)
        }
        model.photoSelectedEvent.observeValue(viewLifecycleOwner) { uri ->
            PhotoPostConfirmDialog().apply {
                // Targeting this fragment lets the dialog call back onPost or onDismiss here; the
                // picked uri travels under the key "uri".
                setTargetFragment(this@ChatInputFragment, 0)
                arguments = Bundle().apply { putParcelable("uri", uri) }
            }.show(parentFragmentManager, "photoPostConfirmDialog")
        }
        // errorLength is how many characters the text exceeds the limit, and it is inserted into
        // the message.
        model.inputLengthErrorEvent.observeValue(viewLifecycleOwner) { errorLength ->
            AlertDialog
                    .Builder(requireContext())
                    .setMessage(getString(R.string.chat_input__input_length_error_message, errorLength))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        }
        model.hideKeyboardEvent.observeUnit(viewLifecycleOwner) {
            // The window token comes from the focused view, so nothing is hidden when no view has
            // focus.
            if (requireActivity().currentFocus != null) {
                val inputMethodManager = requireActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        // These load calls come after every observer is registered, so events fired from their
        // results are not missed.
        model.attachCoach()
        model.attachUnsentText()
    }

    /**
     * Dismissing the photo dialog needs no action here.
     */
    override fun onDismiss() {
    }

    override fun onPost(uri: Uri) {
        viewModel.post(uri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns early; any other result code reaches the request-code check.
        if (resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {
            PICK_IMAGE -> {
                // Null data or a null uri is ignored silently.
                data?.data?.run { viewModel.setPickingPhoto(this) }
            }
        }
    }

    private companion object {
        /**
         * Must match the request code passed to startActivityForResult.
         */
        const val PICK_IMAGE = 1
    }

}
