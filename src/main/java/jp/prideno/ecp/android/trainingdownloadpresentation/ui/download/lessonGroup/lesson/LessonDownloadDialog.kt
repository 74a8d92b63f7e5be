/*
 * Shows a progress dialog that downloads one lesson and reports that lesson's ID back to the
 * fragment that opened it. Launcher.show puts the ID in the arguments, registers a result listener
 * on the opener's child fragment manager and shows the dialog there. onAttach injects
 * dependencies, and onCreateDialog ties the view model to the fragment lifecycle. onCreateView
 * wires the observers, then starts the download once per view model. Errors go to the injected
 * handler, progress fills the bar and text, and success sets a fragment result before closing the
 * dialog.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.binding.download.ProgressBindingBase
import app.curriculum.lessongroup.lesson.LessonId
import app.download.ui.DownloadInjector
import app.download.viewmodel.lesson.DismissResultListener
import app.download.viewmodel.lesson.LessonDownloadKeyListener
import app.download.viewmodel.lesson.LessonDownloadStartListener
import app.download.viewmodel.lesson.LessonDownloadViewModelFactory
import app.flavor.ErrorDialogs
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import javax.inject.Inject
import java.util.Collections
import java.util.WeakHashMap
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/** 対象レッスンのダウンロードを行うダイアログ画面 */
class LessonDownloadDialog : DialogFragment(),
    ActivityContextProvider {

    @Inject
    lateinit var viewModelFactory: LessonDownloadViewModel.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    val viewModel: LessonDownloadViewModel by viewModels {
        LessonDownloadViewModelFactory(this)
    }

    /**
     * Injection has to finish here, before onCreateView uses errorHandler; a missing activity, or
     * an application that is not a ContainerApplication, stops attachment with ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(DownloadInjector::class.java).injectLessonDownloadDialog(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view model is registered on the fragment's lifecycle, not the view's, so it receives
        // events for the whole life of this dialog instance.
        lifecycle.addObserver(viewModel)
        return Dialog(requireActivity()).apply {
            setOnKeyListener(LessonDownloadKeyListener.INSTANCE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ProgressBindingBase.inflate(inflater)

        binding.stopButton.setOnClickListener(LessonDownloadStartListener(this))

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        viewModel.messages.observeUnit(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.successEvent.observeValue(viewLifecycleOwner) {
            // The result goes through the parent fragment manager, which for a dialog shown by
            // show is the opener's childFragmentManager, where the listener was registered; it is
            // set before dismiss is called.
            setFragmentResult(
                REQUEST_KEY_LESSON_DOWNLOAD_DIALOG,
                bundleOf(RESULT_KEY_SUCCESS_LESSON_ID_LESSON_DOWNLOAD_DIALOG to it)
            )
            dismiss()
        }
        viewModel.dismissEvent.observeUnit(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.progress.observeValue(viewLifecycleOwner) {
            // The text and the bar take the same integer, so a value of 40 is formatted into the
            // string and also becomes the bar's progress.
            binding.progressText.text = getString(R.string.lesson_download__progress, it)
            binding.progressBar.progress = it
        }
        // Started after every observer is attached so no error, success or progress update goes
        // unobserved.
        // A view model retained across a configuration change keeps its running download.
        if (startedViewModels.add(viewModel)) {
            viewModel.startDownload()
        }
        return binding.root
    }

    companion object Launcher {

        /** View models whose download has already been started; weak keys follow their lifetime. */
        private val startedViewModels: MutableSet<LessonDownloadViewModel> =
            Collections.newSetFromMap(WeakHashMap())

        fun show(
            targetFragment: Fragment,
            lessonId: LessonId,
            onDismissDialogWithSuccess: (LessonId) -> Unit
        ) {
            val dialog = LessonDownloadDialog().apply {
                // The lesson ID is kept in the arguments so it survives recreation of the
                // fragment; LessonId has to be a type that bundleOf accepts.
                arguments = bundleOf("lessonId" to lessonId)
            }
            // The listener is registered before show and tied to the opener's view lifecycle, so
            // targetFragment must already have a view, and the listener is removed when that view
            // is destroyed.
            targetFragment.childFragmentManager.setFragmentResultListener(
                REQUEST_KEY_LESSON_DOWNLOAD_DIALOG,
                targetFragment.viewLifecycleOwner,
                DismissResultListener(onDismissDialogWithSuccess)
            )
            dialog.show(
                targetFragment.childFragmentManager,
                "lessonDownloadDialog"
            )
        }
    }
}

const val REQUEST_KEY_LESSON_DOWNLOAD_DIALOG = "requestKeyLessonDownloadDialog"
const val RESULT_KEY_SUCCESS_LESSON_ID_LESSON_DOWNLOAD_DIALOG =
    "resultKeySuccessLessonIdLessonDownloadDialog"
