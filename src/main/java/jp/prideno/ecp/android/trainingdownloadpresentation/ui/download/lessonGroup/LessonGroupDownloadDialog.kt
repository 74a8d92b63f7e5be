/*
 * Shows a download-in-progress dialog that enqueues a one-time LessonGroupDownloadWorker for the
 * view model's curriculum and lessons, and closes when the work ends. Injection happens in
 * onAttach, the binding in onCreateView, and the work request and LiveData observers in
 * onViewCreated. Closing is routed through a DismissHandler: tracker events and finished work
 * states post a message, the handler is marked paused in onPause, and in onResume it is pointed at
 * this instance and flushed. When the dialog is dismissed, the target fragment is told through
 * OnDismissListener.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.workDataOf
import app.binding.download.LessonGroupDownloadBindingBase
import app.download.ui.DownloadInjector
import app.download.viewmodel.LessonGroupDownloadKeyListener
import app.download.viewmodel.LessonGroupDownloadStartListener
import app.download.viewmodel.LessonGroupDownloadViewModelFactory
import app.flavor.ErrorDialogs
import app.ui.base2.ActivityContextProvider
import app.ui.handler.DeferredHandler
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.trainingdownloadpresentation.worker.LessonGroupDownloadWorker
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * ダウンロード中ダイアログ。Fragment扱いだが、onCreateDialogでDialogを作って管理してる。
 */
class LessonGroupDownloadDialog : DialogFragment(), ActivityContextProvider {

    @Inject
    lateinit var factory: LessonGroupDownloadViewModel.Factory
    @Inject
    lateinit var errorHandler: ErrorDialogs
    /**
     * Created lazily on first access with a factory built from this fragment, so it is first read
     * in onCreateView.
     */
    val viewModel: LessonGroupDownloadViewModel by viewModels { LessonGroupDownloadViewModelFactory(this) }
    lateinit var binding: LessonGroupDownloadBindingBase
    /**
     * Assigned by a hard cast in onAttach: a missing target fragment, or one that does not
     * implement OnDismissListener, throws there.
     */
    lateinit var dismissListener: OnDismissListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        when (val application = activity?.application) {
            is ContainerApplication -> {
                application.getComponent(DownloadInjector::class.java)
                    .injectLessonGroupDownloadDialog(this)
            }
            else -> {
                throw ClassCastException("application must implement ContainerApplication")
            }
        }

        dismissListener = targetFragment as OnDismissListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireActivity()).also {
        it.setOnKeyListener(LessonGroupDownloadKeyListener.INSTANCE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LessonGroupDownloadBindingBase.inflate(inflater, container, false)
        // LiveData経由のイベントを利用するために必要。
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after super so the listener sees a dialog whose own dismiss handling is done.
        dismissListener.onDismissed(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "tag_output" tag added to the request must match the tag
        // LessonGroupDownloadViewModel watches for state and progress, or the dialog never sees
        // the work finish.
        viewModel.run {
            // Lesson ids are turned into an array of raw values because WorkManager Data holds
            // arrays, not lists.
            val workRepository = lessonGroupDownloadWorkManager
            val curriculumId = this.curriculumId
            val targetLessonIds = this.targetLessonIds

            // ダウンロードをワーカーに登録する
            val work = OneTimeWorkRequestBuilder<LessonGroupDownloadWorker>()
                .setInputData(
                    workDataOf(
                        "curriculumId" to curriculumId.rawValue,
                        "targetLessonIds" to targetLessonIds.map { it.rawValue }.toTypedArray()
                    )
                )
                .addTag("tag_output")
                .build()
            // REPLACE under the fixed name "download_work" cancels any download still queued or
            // running under that name. The work is enqueued only on first creation, not when the
            // view is recreated from saved state.
            if (savedInstanceState == null) {
                workRepository.workManager.enqueueUniqueWork("download_work", ExistingWorkPolicy.REPLACE, work)
            }
        }

        // The stop button's listener gets this dialog.
        binding.stopButton.setOnClickListener(LessonGroupDownloadStartListener(this))

        // Each tracker event posts an empty message; DismissHandler answers any message by
        // dismissing its target.
        viewModel.tracker.observeUnit(viewLifecycleOwner) {
            handler.sendMessage(Message.obtain())
        }
        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        // Only the three finished states close the dialog; ENQUEUED, RUNNING and BLOCKED leave it
        // open.
        viewModel.state.observeValue(viewLifecycleOwner) { state ->
            when (state) {
                // ワーカーが終了したら閉じる
                WorkInfo.State.SUCCEEDED,
                WorkInfo.State.FAILED,
                WorkInfo.State.CANCELLED -> {
                    handler.sendMessage(Message.obtain())
                }
                else -> {}
            }
        }
    }

    /**
     * Set before super.onPause so messages posted from this point on go to a handler already
     * marked paused.
     */
    override fun onPause() {
        handler.paused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The old weak reference is cleared and replaced before flushing, so held messages reach
        // this instance and not an earlier one.
        handler.target?.clear()
        handler.target = WeakReference(this)
        handler.flush()
    }

    /**
     * If the weak target is gone, getTarget() yields null and the message does nothing.
     */
    class DismissHandler : DeferredHandler<LessonGroupDownloadDialog>() {
        override fun onMessage(message: Message) {
            getTarget()?.dismiss()
        }
    }
    /**
     * One handler per fragment instance, created with the fragment and reused across pause and
     * resume.
     */
    val handler = DismissHandler()

    interface OnDismissListener {
        fun onDismissed(dialog: LessonGroupDownloadDialog)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
