/*
 * Shows a non-cancellable download dialog bound to DownloadViewModel. It closes itself when the
 * view model signals completion or the tracked work reaches a terminal state. Every close request
 * goes through DismissHandler instead of calling dismiss straight from the observers. onPause
 * marks that handler as paused, and onResume points it at the current instance before calling
 * flush. After dismissal the target fragment is told through OnDismissListener, and errors from
 * the view model are shown with ErrorDialogs.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.download

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.fragment.app.viewModels
import androidx.work.WorkInfo.State
import java.lang.ref.WeakReference
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.ui.handler.DeferredHandler
import app.download.ui.DownloadInjector
import app.binding.download.DownloadBindingBase
import download.dialog.listeners.DownloadDialogStartListener
import jp.studysapurienglish.everyday.R

/**
 * ダイアログ表示用のDFです
 */
class DownloadDialog : Hilt_DownloadDialog(R.layout.dialog_download), ActivityContextProvider {

    /**
     * Must be implemented by the target fragment, because onAttach casts the target fragment to
     * this type.
     */
    interface OnDismissListener {
        fun onDismissed(downloadDialog: DownloadDialog)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    val viewModel by viewModels<DownloadViewModel>()
    private var dismissListener: OnDismissListener? = null
    lateinit var errorHandler: ErrorDialogs
    /**
     * Created once per dialog instance; it reaches the dialog only through the WeakReference set
     * in onResume, so a queued message does not keep a destroyed dialog alive.
     */
    private val dismissHandler =
        DismissHandler()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails if the target fragment is missing or does not implement
        // OnDismissListener.
        dismissListener = targetFragment as OnDismissListener
        val app = activity?.application

        if (app is ContainerApplication) {
            // Sets errorHandler, which the events observer in onViewCreated needs.
            app.getComponent(DownloadInjector::class.java).injectDownloadDialog(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
        // Back press and touches outside do not close the dialog, so it ends only through dismiss.
        isCancelable = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed(this)
    }

    override fun onPause() {
        dismissHandler.paused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Clears the previous reference before replacing it, so the handler is re-targeted at the
        // instance that has just resumed.
        dismissHandler.target?.clear()
        dismissHandler.target = WeakReference(this)
        dismissHandler.flush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DownloadBindingBase.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@DownloadDialog.viewModel)
            stopButton.setOnClickListener(DownloadDialogStartListener(this@DownloadDialog))
        }

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        // A message or an eventQueue event both lead to dismissal, queued on dismissHandler.
        viewModel.messages.observeUnit(viewLifecycleOwner) {
            dismissHandler.sendMessage(Message.obtain())
        }
        viewModel.eventQueue.observeUnit(viewLifecycleOwner) {
            dismissHandler.sendMessage(Message.obtain())
        }
        // Only CANCELLED, FAILED and SUCCEEDED close the dialog; ENQUEUED, RUNNING or BLOCKED
        // leave it open.
        viewModel.stateLiveData.observeValue(viewLifecycleOwner) { state ->
            when (state) {
                State.CANCELLED, State.FAILED, State.SUCCEEDED -> dismissHandler.sendMessage(
                    Message.obtain()
                )
                else -> {
                    // nop
                }
            }
        }
    }

    class DismissHandler :
        DeferredHandler<DownloadDialog>() {
        override fun onMessage(message: Message) {
            getTarget()?.dismiss()
        }
    }
}
