/*
 * A DialogFragment whose view is the inflated notification-blocked alert layout. Closing the
 * dialog is delegated to DismissDialogListener.
 */
package jp.prideno.ecp.android.push.ui.settings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.push.databinding.PushAlertBinding
import app.push.settings.dialog.DismissDialogListener
import jp.studysapurienglish.everyday.R

/** The notice that the system blocks the app's notifications; its OK button closes it. */
class PushDisableAlertDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the DialogFragment places the returned view in its own window.
        val binding = DataBindingUtil.inflate<PushAlertBinding>(inflater, R.layout.dialog_push_off_error, container, false)
        binding.okButton.setOnClickListener(DismissDialogListener(this))
        return binding.root
    }
}
