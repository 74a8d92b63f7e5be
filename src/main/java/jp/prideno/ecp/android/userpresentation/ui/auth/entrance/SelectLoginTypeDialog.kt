/*
 * Shows a dialog built from dialog_login_type and wires its close button and its two login buttons
 * to click listener objects. Each listener gets both this fragment and the built Dialog. The
 * callback comes from the target fragment when the dialog is attached, so it must be shown with a
 * target fragment that implements OnDismissListener.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.entrance

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.login.dialog.RegistrationType
import app.login.dialog.SelectGuestLoginClickListener
import app.login.dialog.SelectOrganizationClickListener
import app.login.dialog.SelectRidClickListener
import jp.studysapurienglish.everyday.R

class SelectLoginTypeDialog : DialogFragment() {

    interface OnDismissListener {
        fun onLoginTypeSelected(dialog: SelectLoginTypeDialog, type: RegistrationType)
        fun onDismissed(dialog: SelectLoginTypeDialog)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var listener: OnDismissListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if no target fragment is set or if that fragment does not implement
        // OnDismissListener. onAttach runs before onCreateDialog, so the listener is set before
        // any button exists.
        listener = targetFragment as OnDismissListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.apply {
            setContentView(R.layout.dialog_login_type)
            findViewById<ImageView>(R.id.close_button).setOnClickListener(
                SelectGuestLoginClickListener(this@SelectLoginTypeDialog, this))
            findViewById<Button>(R.id.rid_login_button).setOnClickListener(
                SelectRidClickListener(this@SelectLoginTypeDialog, this))
            findViewById<Button>(R.id.org_login_button).setOnClickListener(
                SelectOrganizationClickListener(this@SelectLoginTypeDialog, this))
        }

        return dialog
    }
}
