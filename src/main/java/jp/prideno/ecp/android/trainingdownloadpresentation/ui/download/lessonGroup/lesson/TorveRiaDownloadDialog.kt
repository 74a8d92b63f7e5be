/*
 * Shows a progress dialog, which the user cannot cancel, for the TorveRia download and signals
 * completion to its parent fragment manager. onAttach injects dependencies and turns off cancel,
 * and onCreateDialog ties the view model to the fragment lifecycle. onCreateView attaches
 * observers before it calls startDownload. Success sets an empty fragment result under
 * REQUEST_KEY_REVIEW_TRAINING_DOWNLOAD_DIALOG and then closes the dialog, so a listener learns
 * only that the download finished.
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
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.binding.download.ProgressBindingBase
import app.download.ui.DownloadInjector
import app.download.viewmodel.lesson.TorveRiaDownloadStartListener
import app.download.viewmodel.lesson.TorveRiaDownloadViewModelFactory
import app.flavor.ErrorDialogs
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/** 復習用コンテンツのダウンロードを行うダイアログ画面。キャンセルはできない */
class TorveRiaDownloadDialog : DialogFragment(),
    ActivityContextProvider {

    @Inject
    lateinit var viewModelFactory: TorveRiaDownloadViewModel.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    val viewModel: TorveRiaDownloadViewModel by viewModels {
        TorveRiaDownloadViewModelFactory(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(DownloadInjector::class.java).injectTorveRiaDownloadDialog(this)
        // キャンセルを無効化する。
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        lifecycle.addObserver(viewModel)
        return Dialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ProgressBindingBase.inflate(inflater)
        // Binding expressions that read LiveData refresh only once a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.stopButton.setOnClickListener(TorveRiaDownloadStartListener(this))

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        viewModel.messages.observeUnit(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.successEvent.observeUnit(viewLifecycleOwner) {
            // The bundle is empty, so the result carries no ID; a caller registers for this key
            // only to learn that the download succeeded.
            setFragmentResult(
                REQUEST_KEY_REVIEW_TRAINING_DOWNLOAD_DIALOG,
                bundleOf()
            )
            dismiss()
        }
        viewModel.dismissEvent.observeUnit(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.progress.observeValue(viewLifecycleOwner) {
            binding.progressText.text = getString(R.string.lesson_download__progress, it)
            binding.progressBar.progress = it
        }
        // This is called after every observer is attached, so early progress, success or error is
        // seen, and it runs on every onCreateView of this fragment.
        viewModel.startDownload()
        return binding.root
    }
}

const val REQUEST_KEY_REVIEW_TRAINING_DOWNLOAD_DIALOG =
    "requestKeyTorveRiaDownloadDialog"
