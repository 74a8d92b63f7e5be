/*
 * Runs the download of one audio track inside a dialog that ignores outside touches, and reports
 * the outcome to the parent fragment. On the first view creation for a ViewModel, it loads the
 * audio collection, picks the track and subscribes to a stream of download progress. The
 * subscription is kept in the ViewModel, so it survives view recreation. Errors from the ViewModel
 * are shown through ErrorDialogs, and each complete, fail or cancel event dismisses the dialog and
 * then calls the matching OnDismissListener method.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels

import app.normemex.view.NormeMexView
import app.normemex.databinding.DownloadBinding as DialogAudioTracksDownloadBinding
import app.audio.usecase.download.DownloadAudioTrackMapper
import app.audio.usecase.download.FindTrackByIdMapper
import app.audiocollection.binding.download.track.AudioTracksDownloadErrorHandler
import app.audiocollection.binding.download.track.AudioTracksDownloadProgressHandler
import app.audiocollection.binding.download.track.AudioTracksDownloadStartAction
import app.audiocollection.binding.download.track.AudioTracksDownloadViewModelFactory
import app.audiocollection.binding.download.track.TrackDownloadClickListener
import app.audiocollection.binding.download.track.TrackDownloadKeyListener
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.ui.handler.DeferredHandler

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.lang.ref.WeakReference

import javax.inject.Inject

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication

class AudioTracksDownloadDialog : AppCompatDialogFragment()  {

    companion object {

        const val INITIAL_VALUE = 0

    }

    /*
     * Injection
     */

    @Inject
    lateinit var viewModelFactory: AudioTracksDownloadViewModel.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /*
     * View
     */

    val viewModel: AudioTracksDownloadViewModel by viewModels {
        AudioTracksDownloadViewModelFactory(this)
    }

    lateinit var binding: DialogAudioTracksDownloadBinding

    /**
     * The cast is resolved lazily at the first outcome event, so it fails only once an event
     * arrives; the result then stays fixed for this fragment instance.
     */
    private val parentListener by lazy {
        parentFragment as OnDismissListener
    }

    /*
     * Life cycle
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = requireActivity().application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }

        application
                .getComponent(NormeMexView::class.java)
                .injectAudioTracksDownloadDialog(this)

        // This is the first access to viewModel, so the viewModels delegate builds it here, after
        // injection. It is then registered as an observer of this fragment's lifecycle.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())

        // Outside touches do not dismiss the dialog, and key events go to the shared
        // TrackDownloadKeyListener instance.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(TrackDownloadKeyListener.INSTANCE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogAudioTracksDownloadBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.stopButton.setOnClickListener(TrackDownloadClickListener(this))

        return binding.root
    }

    override fun onPause() {
        dismissHandler.paused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Each resume swaps the handler's weak target for this instance before flush, because
        // onMessage dismisses whatever getTarget returns.
        dismissHandler.target?.clear()
        dismissHandler.target = WeakReference(this@AudioTracksDownloadDialog)
        dismissHandler.flush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observeValue(viewLifecycleOwner) { error ->
            errorHandler.showResult(requireActivity(), error)
        }

        // Each outcome dismisses the dialog first and then reports to the parent; the first of
        // these calls is where parentListener gets resolved.
        viewModel.completeEvent.observeUnit(viewLifecycleOwner) {
            dismiss()
            parentListener.onDownloadCompleted(this)
        }

        viewModel.failEvent.observeUnit(viewLifecycleOwner) {
            dismiss()
            parentListener.onDownloadFailed(this)
        }

        viewModel.cancelEvent.observeUnit(viewLifecycleOwner) {
            dismiss()
            parentListener.onDownloadCancelled(this)
        }

        /*
         * ViewModel
         */

        // The ViewModel outlives a recreated view, so the download is started only once per ViewModel.
        if (viewModel.compositeDisposable.size() == 0) {
            // Loads the collection with its tracks, maps it to the track matching audioTrackId and
            // flattens that into DownloadProgress values. subscribeBy takes onError, onComplete
            // and onNext in that order, so the three handlers receive the failure, the completion
            // and each progress value. addTo makes the size check above non-zero from then on.
            viewModel.downloadAudioTracksContentUseCase
                    .audioCollectionRepository.findWithTracks(viewModel.audioCollectionId)
                    .map(FindTrackByIdMapper(viewModel.audioTrackId))
                    .flatMapObservable(DownloadAudioTrackMapper(viewModel.downloadAudioTracksContentUseCase) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<app.training.download3.DownloadProgress>>)
                    .subscribeBy(AudioTracksDownloadErrorHandler(viewModel),
                            AudioTracksDownloadStartAction(viewModel),
                            AudioTracksDownloadProgressHandler(viewModel))
                    .addTo(viewModel.compositeDisposable)
        }
    }

    /**
     * Dismisses the current target on each message; when getTarget returns null, the message does
     * nothing.
     */
    class DismissHandler : DeferredHandler<AudioTracksDownloadDialog>() {

        override fun onMessage(message: Message) {
            getTarget()?.dismiss()
        }

    }

    private val dismissHandler = DismissHandler()

    /**
     * The parent fragment must implement this interface; each outcome event calls exactly one of
     * these methods, after dismiss.
     */
    interface OnDismissListener {

        fun onDownloadCompleted(dialog: AudioTracksDownloadDialog)

        fun onDownloadCancelled(dialog: AudioTracksDownloadDialog)

        fun onDownloadFailed(dialog: AudioTracksDownloadDialog)

    }
}
