/*
 * Shows a non-cancelable dialog that starts a bulk audio download through its view model and
 * closes itself when the work ends or the user cancels it. Dependencies are injected in onAttach,
 * the view binds to view-model LiveData, and onViewCreated registers observers before calling
 * startWork. Closing goes two ways: the button emits dismissEvent, which the observer handles by
 * dismissing, and terminal work states post a message to DismissHandler. That handler's target is
 * re-pointed on each resume. onDismiss then reports to the parent fragment.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.bulk

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.work.WorkInfo
import java.lang.ref.WeakReference
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.normemex.view.NormeMexView
import app.normemex.databinding.BulkDownloadBinding
import app.audiocollection.binding.download.bulk.AudioCollectionBulkDownloadViewModelFactory
import app.audiocollection.binding.download.bulk.BulkDownloadKeyListener
import app.flavor.ErrorDialogs
import app.ui.handler.DeferredHandler
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction

class AudioCollectionBulkDownloadDialog: AppCompatDialogFragment() {

    enum class Mode {
        Download,
        Update
    }

    interface OnDismissListener {
        fun onDismissed(dialog: AudioCollectionBulkDownloadDialog)
    }

    /**
     * Dismisses whatever dialog its weak target currently refers to; if the reference is empty or
     * cleared, the message does nothing.
     */
    private class DismissHandler: DeferredHandler<AudioCollectionBulkDownloadDialog>() {
        override fun onMessage(message: Message) {
            getTarget()?.dismiss()
        }
    }

    /**
     * Resolved on first use, which is onDismiss; throws if the parent fragment is absent or does
     * not implement OnDismissListener.
     */
    private val dismissListener: OnDismissListener by lazy {
        parentFragment as OnDismissListener
    }

    @Inject
    lateinit var errorHandler: ErrorDialogs
    @Inject
    lateinit var listener: AudioCollectionBulkDownloadViewModel.Listener
    val viewModel: AudioCollectionBulkDownloadViewModel by viewModels {
        AudioCollectionBulkDownloadViewModelFactory(this)
    }

    private lateinit var binding: BulkDownloadBinding

    private val dismissHandler = DismissHandler()

    /**
     * Injection must finish here, before any view or observer code reads errorHandler or listener;
     * an application that is not a ContainerApplication fails fast.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val app = requireActivity().application
        if (app is ContainerApplication) {
            app.getComponent(NormeMexView::class.java).injectBulkDownloadDialog(
                dialog = this
            )
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
    }

    /**
     * Touches outside the dialog do not close it, so the user can only end it through the button,
     * the key listener, or work completion.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity()).apply {
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BulkDownloadKeyListener.INSTANCE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BulkDownloadBinding.inflate(
            inflater,
            container,
            false
        ).apply {

            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AudioCollectionBulkDownloadDialog.viewModel

            // The name must match the unique work name enqueued in startWork, or the cancel would
            // not reach the running download.
            button.setClickAction {
                this@AudioCollectionBulkDownloadDialog.viewModel.apply {
                    audioCollectionBulkDownloadWorkManager.workManager.cancelUniqueWork("download_work")
                    dismissEvent.emit()
                }
            }
        }
        return binding.root
    }

    /**
     * Runs for every dismissal path, so the parent is notified whichever way the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener.onDismissed(this)
    }


    /**
     * Marks the handler paused before the fragment leaves the resumed state.
     */
    override fun onPause() {
        dismissHandler.paused = true
        super.onPause()
    }

    /**
     * The weak target is replaced before flush, so any flushed dismiss reaches this live instance
     * and the handler never keeps the fragment alive.
     */
    override fun onResume() {
        super.onResume()
        dismissHandler.target?.clear()
        dismissHandler.target = WeakReference(this)
        dismissHandler.flush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            events.observeValue(viewLifecycleOwner) {
                errorHandler.showResult(requireActivity(), it)
            }
            dismissEvent.observeUnit(viewLifecycleOwner) {
                dismiss()
            }
            workState.observeValue(viewLifecycleOwner) {
                when (it) {
                    // Any finished state closes the dialog through the handler rather than calling
                    // dismiss directly, whether the work succeeded, failed or was cancelled.
                    WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                        dismissHandler.sendMessage(Message.obtain())
                    }
                    else -> {}
                }
            }
            // Runs on every view creation; because startWork uses REPLACE, a recreated view
            // cancels any running download and enqueues it again.
            startWork()
        }
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
