/*
 * A dialog fragment that asks the user to confirm deleting stored content. On attach, it stores a
 * DeleteFromCautionAction bound to its target fragment in onDeleteConfirmed. It then inflates its
 * layout through the binding and gives the cancel and delete buttons listeners that receive this
 * dialog.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.caution

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.ui.base2.ActivityContextProvider
import app.binding.download.DeleteDialogBindingBase as DeleteDialogBinding
import app.ui.manage.caution.click.DeleteCautionConfirmListener
import app.ui.manage.caution.click.DeleteCautionDismissListener
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageFragment

class DeleteCautionDialog : AppCompatDialogFragment(),
    ActivityContextProvider {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: DeleteDialogBinding
    var onDeleteConfirmed: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The target fragment must be a ManageLocalStorageFragment; a null or different target
        // makes the cast throw during attach.
        onDeleteConfirmed = DeleteFromCautionAction(
            targetFragment as ManageLocalStorageFragment
        )
    }

    /**
     * Builds a plain Dialog on the host activity; its content comes from the view returned by
     * onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireActivity())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment attaches the returned root itself.
        binding = DeleteDialogBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set here because the binding exists only after onCreateView.
        binding.cancelButton.setOnClickListener(DeleteCautionDismissListener(this))
        binding.deleteButton.setOnClickListener(DeleteCautionConfirmListener(this))
    }
}
