package jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.noFressSpace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.binding.download.ActionBaseBinding
import app.storage.usage.ByteSize
import download.dialog.listeners.nospace.NoFreeSpaceDismissListener
import jp.studysapurienglish.everyday.R

/**
 * Tells the user that a download needs more free space: shows the size from the "requireByteSize"
 * argument, and the OK button closes the dialog.
 */
class NoFreeSpaceDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ActionBaseBinding =
            ViewDataBinding.inflateInternal(inflater, R.layout.dialog_no_free_space, container, false, null)
        val requireByteSize = requireArguments().getSerializable("requireByteSize") as ByteSize
        binding.textView.text = requireByteSize.format()
        binding.actionButton.setOnClickListener(NoFreeSpaceDismissListener(this))
        return binding.root
    }

    companion object {
        @JvmField
        val initMarker = 0
    }
}
