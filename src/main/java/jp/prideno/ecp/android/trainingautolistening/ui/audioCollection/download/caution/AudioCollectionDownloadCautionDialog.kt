/*
 * Shows a confirmation dialog whose right and left buttons are wired to confirm and cancel click
 * listeners built around this dialog. On attach it takes its parent fragment as the
 * OnDismissListener and has the application's component inject it. The view is then inflated from
 * a shared confirm layout. Attaching throws unless the parent fragment implements
 * OnDismissListener and the application implements ContainerApplication.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.caution

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import app.normemex.view.NormeMexView
import app.normemex.databinding.ConfirmDialogBinding as DialogAudioCollectionDownloadCautionBinding
import app.audiocollection.binding.download.caution.CautionCancelClickListener
import app.audiocollection.binding.download.caution.CautionConfirmClickListener
import app.ui.base2.ActivityContextProvider

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication

class AudioCollectionDownloadCautionDialog: AppCompatDialogFragment(), ActivityContextProvider {

    /**
     * Callback that the parent fragment must implement; each method receives the dialog itself.
     */
    interface OnDismissListener {

        fun onConfirm(dialog: AudioCollectionDownloadCautionDialog)

        fun onCancel(dialog: AudioCollectionDownloadCautionDialog)
    }

    companion object {

        const val INITIAL_VALUE = 0

    }

    /*
     * View
     */

    var dismissListener: OnDismissListener? = null

    /*
     * Life cycle
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This cast runs on every attach, so a missing parent fragment, or one that does not
        // implement OnDismissListener, fails here with an exception.
        dismissListener = parentFragment as OnDismissListener

        val application = activity?.application
        // A null activity also fails this check, because the safe call then yields null, so
        // attaching throws.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // After the check, application is smart-cast to ContainerApplication, and its component
        // injects this dialog.
        application
                .getComponent(NormeMexView::class.java)
                .injectDownloadCautionDialog(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAudioCollectionDownloadCautionBinding.inflate(LayoutInflater.from(context), container, false)

        // The right button (ok_button) confirms and the left button (cancel_button) cancels.
        binding.rightButton
                .setOnClickListener(CautionConfirmClickListener(this))

        binding.leftButton
                .setOnClickListener(CautionCancelClickListener(this))

        return binding.root
    }
}
