/*
 * Builds the comment dialog from InputCommentBindingImpl over the inflated layout and binds
 * InputCommentViewModel to it. It installs key, container-click and submit-click listeners that
 * each take this dialog. A value on dismissEvent is sent back under the result key
 * "result_key_dismiss_input_comment_dialog", and then the dialog closes.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.report.inputComment.InputCommentClickListener
import app.report.inputComment.InputCommentKeyListener
import app.report.inputComment.InputCommentSubmitClickListener
import app.report.inputComment.InputCommentViewModelFactory
import app.ui.binding.InputCommentBindingImpl
import javax.inject.Inject
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

/**
 * Edits the daily report comment given in the "Comment" argument. Closing hands the comment back
 * as the fragment result "request_key_input_comment_dialog".
 */
class InputCommentDialog : Hilt_InputCommentDialog() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: InputCommentViewModel.Factory

    /**
     * The view model comes from an InputCommentViewModelFactory built on this fragment, not from
     * the injected viewModelFactory field.
     */
    val viewModel: InputCommentViewModel by viewModels { InputCommentViewModelFactory(this) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        val binding = InputCommentBindingImpl(null, LayoutInflater.from(dialog.context).inflate(R.layout.dialog_input_comment, null, false))
        // The lifecycle owner lets LiveData bound in the layout update while this fragment is
        // active.
        binding.lifecycleOwner = this
        binding.setModel(viewModel)
        dialog.setContentView(binding.root)
        dialog.setOnKeyListener(InputCommentKeyListener(this))
        binding.inputContainer.setOnClickListener(InputCommentClickListener(this))
        binding.submitButton.setOnClickListener(InputCommentSubmitClickListener(this))
        // The result is set before dismiss(), so the comment is handed to the fragment manager
        // while this dialog is still attached. Each value posted to dismissEvent sends one result.
        viewModel.dismissEvent.observeValue(this) { comment ->
            setFragmentResult(
                "request_key_input_comment_dialog",
                bundleOf("result_key_dismiss_input_comment_dialog" to comment)
            )
            dismiss()
        }
        return dialog
    }
}
