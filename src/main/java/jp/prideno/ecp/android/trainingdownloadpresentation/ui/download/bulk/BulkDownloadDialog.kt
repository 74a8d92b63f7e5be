/*
 * Shows a non-cancellable dialog for a bulk download of one curriculum and starts that download
 * itself. Once its view exists it binds to BulkDownloadViewModel and wires the same dismissal
 * observers as the single download dialog. It then enqueues a BulkDownloadWorker tagged
 * "tag_output", so the view model's tag queries pick up that work's state and progress. Close
 * requests are queued on DismissHandler, which onPause marks as paused and onResume re-targets and
 * flushes. After dismissal the target fragment is notified through OnDismissListener.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo.State
import androidx.work.workDataOf
import java.lang.ref.WeakReference
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.ui.handler.DeferredHandler
import app.download.ui.DownloadInjector
import app.binding.download.BulkDownloadBindingBase
import app.download.ui.bulk.BulkDownloadDialogStartListener
import app.download.ui.bulk.BulkDownloadViewModelFactory
import jp.prideno.ecp.android.trainingdownloadpresentation.worker.BulkDownloadWorker
import jp.studysapurienglish.everyday.R

/**
 * ダイアログ表示用のDFです
 */
class BulkDownloadDialog : DialogFragment(R.layout.dialog_bulk_download), ActivityContextProvider {

    interface OnDismissListener {
        fun onDismissed(bulkDownloadDialog: BulkDownloadDialog)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Built by BulkDownloadViewModelFactory, which is handed this dialog, because the view model
     * needs a curriculum id alongside the repository.
     */
    val viewModel by viewModels<BulkDownloadViewModel> {
        BulkDownloadViewModelFactory(this)
    }
    private var dismissListener: OnDismissListener? = null
    lateinit var errorHandler: ErrorDialogs
    var dismissOptions: BulkDownloadViewModel.CurriculumTag? = null
    private val dismissHandler = DismissHandler()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails if the target fragment is missing or does not implement OnDismissListener.
        dismissListener = targetFragment as OnDismissListener
        val app = activity?.application

        if (app is ContainerApplication) {
            // Sets errorHandler, which the events observer in onViewCreated needs.
            app.getComponent(DownloadInjector::class.java).injectBulkDownloadDialog(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
        // Back press and outside touches are ignored, so only dismiss ends the dialog.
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
        dismissHandler.target?.clear()
        // Held weakly so a queued dismissal does not keep this dialog alive; the old reference is
        // cleared first.
        dismissHandler.target = WeakReference(this)
        dismissHandler.flush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BulkDownloadBindingBase.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BulkDownloadDialog.viewModel
            stopButton.setOnClickListener(BulkDownloadDialogStartListener(this@BulkDownloadDialog))
        }

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        viewModel.messages.observeUnit(viewLifecycleOwner) {
            // A message or an eventQueue event both queue a dismissal on dismissHandler.
            dismissHandler.sendMessage(Message.obtain())
        }
        viewModel.eventQueue.observeUnit(viewLifecycleOwner) {
            dismissHandler.sendMessage(Message.obtain())
        }
        // Terminal states CANCELLED, FAILED and SUCCEEDED close the dialog; any other state is
        // ignored.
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
        // Runs each time the view is created, so a recreated dialog builds and enqueues a new
        // request.
        with(viewModel) {
            // The worker receives the curriculum id's raw value under the key "curriculumId". The
            // "tag_output" tag is what the view model's getWorkInfosByTagLiveData queries match.
            val request: OneTimeWorkRequest = OneTimeWorkRequestBuilder<BulkDownloadWorker>().setInputData(
                workDataOf(
                    "curriculumId" to curriculumId.rawValue
                )
            )
                .addTag("tag_output")
                .build()
            // 一つだけ実行出来ればいい
            workManager.workManager.enqueueUniqueWork("download_work", ExistingWorkPolicy.KEEP, request)
        }
    }

    class DismissHandler :
        DeferredHandler<BulkDownloadDialog>() {
        override fun onMessage(message: Message) {
            getTarget()?.dismiss()
        }
    }
}
