/*
 * Drives an audio playback screen whose player runs in a separate media browser service. In
 * onAttach the fragment is injected, takes the host activity as its screen-transition and
 * sleep-controller target, and builds a MediaBrowserCompat; onStart connects it, and onStop drops
 * the controller and disconnects. On connection, a MediaControllerCompat is created, the current
 * metadata and extras are applied at once, and later changes arrive through
 * mediaControllerCallback. handlePlaybackState turns extras into view model state: playing flag,
 * track list, download progress, error dialogs and sleep control. View model events observed in
 * onViewCreated open dialogs or call sendPlaybackEvent, which sends each PlayerAction to the
 * session as a named custom action.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import app.normemex.view.NormeMexView as NormeMexTrainingProvider
import app.normemex.databinding.PlayAudioCollectionBindingBase as FragmentPlayAudioCollectionBinding
import app.playback.controller.action.PlayerAction
import app.playback.controller.state.ExtrasBundleReader
import app.audiocollection.binding.play.AudioTrackCacheConsumer
import app.audiocollection.binding.play.AudioTrackSourceMapper
import app.audiocollection.binding.play.OnClickFinishReference as ConnectionErrorDialogListener
import app.audiocollection.binding.play.OnClickFinishReference as FatalErrorDialogListener
import app.audiocollection.binding.play.NextClickListener
import app.audiocollection.binding.play.OnClickDownloadCancelReference
import app.audiocollection.binding.play.OnClickDownloadRetryReference
import app.audiocollection.binding.play.PauseClickListener
import app.audiocollection.binding.play.PhraseListMapper
import app.audiocollection.binding.play.PlayAndRefreshClickListener
import app.audiocollection.binding.play.PlayAudioCollectionEvent
import app.audiocollection.binding.play.PlayAudioCollectionResultView as PlayAudioCollectionScreenTransition
import app.audiocollection.binding.play.PlayAudioCollectionViewModelFactory
import app.audiocollection.binding.play.PreviousClickListener
import app.audiocollection.binding.play.RefreshPlaybackStateClickListener
import app.audiocollection.binding.play.RepeatModeChangeListener
import app.audiocollection.binding.play.ResumePlaybackStateClickListener
import app.audiocollection.binding.play.ReturnTrackCallable
import app.audiocollection.binding.play.ShowErrorAction
import app.audiocollection.binding.play.SpeedChangeListener
import app.audiocollection.binding.play.StopClickListener
import app.audiocollection.binding.play.UpdateTrackStateAction
import app.ui.audiocollection.skit.AudioCollectionItem as PlayAudioCollectionTrackUiModel
import app.ui.audiocollection.skit.adapter.SkitAdapter as ListItemListAdapter
import app.ui.audiocollection.skit.adapter.SkitViewHolder.Item as ListItem
import ui.audiocollection.play.repeat.listeners.RepeatModeResultListener
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.voiceSpeed.listener.VoiceSpeedResultListener
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.ui.observer.ScreenState as ErrorState
import app.media.PlaybackListener as SleepController
import app.preferences.sound.SoundEffect
import app.flavor.ErrorDialogs as ErrorHandler

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.NormeMexPlayAudioCollectionService
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionDownloadState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionFatalErrorState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionSleepControllerState
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.repeat.PlayAudioCollectionRepeatModeDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.voiceSpeed.PlayAudioCollectionVoiceSpeedDialog

import jp.studysapurienglish.everyday.R

/**
 * Playback screen for an audio collection. Playback runs in
 * NormeMexPlayAudioCollectionService, and this fragment reaches it through a
 * MediaBrowserCompat connection. Session metadata and extras are pushed into the view model, and
 * user actions go back to the service as custom actions.
 */
class PlayAudioCollectionFragment : Fragment(), PlayAudioCollectionEvent {

    /**
     * The view model is created lazily on first access through PlayAudioCollectionViewModelFactory
     * built from this fragment, and is scoped to the fragment.
     */
    private val viewModelDelegate = viewModels<PlayAudioCollectionViewModel> {
        PlayAudioCollectionViewModelFactory(this)
    }
    val viewModel: PlayAudioCollectionViewModel
        get() = viewModelDelegate.value

    /**
     * Created once with the fragment, so the same adapter instance is attached to every new view
     * created in onCreateView.
     */
    private val adapter = ListItemListAdapter()

    /**
     * Assigned in onCreateView. The observers in onViewCreated read binding.playlist and
     * binding.voiceSpeedLabel, so they depend on onCreateView having run first.
     */
    lateinit var binding: FragmentPlayAudioCollectionBinding

    /**
     * Filled by injectPlayAudioCollectionFragment in onAttach, before any other member reads it.
     */
    @Inject
    lateinit var viewModelFactory: PlayAudioCollectionViewModel.Callback

    /**
     * Shows every value posted to viewModel.events, both the dialogs and the snackbar built in
     * this class.
     */
    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Set in onAttach by casting the host context. It receives finishEvent and
     * learningTimeResultEvent.
     */
    lateinit var screenTransition: PlayAudioCollectionScreenTransition

    /**
     * Set in onAttach from the host context. handlePlaybackState calls onPlaybackStarted or
     * onPlaybackStopped on it according to the extras.
     */
    lateinit var sleepController: SleepController

    /**
     * Built once in onAttach, connected in onStart and disconnected in onStop, so the service
     * connection exists only while the fragment is started.
     */
    private lateinit var mediaBrowser: MediaBrowserCompat
    /**
     * Null before the browser connects and after onStop, onDetach or a suspended connection. Every
     * use goes through a safe call, so actions sent while it is null are dropped.
     */
    var mediaController: MediaControllerCompat? = null

    override fun onAttach(context: Context) {
        // Injection must come before the view model is first touched below; otherwise the factory
        // would run with unset @Inject fields.
        super.onAttach(context)
        (activity?.application as? ContainerApplication)?.let { application ->
            application.getComponent(NormeMexTrainingProvider::class.java)
                .injectPlayAudioCollectionFragment(this)
        } ?: apply {
            // Reached only when the application is not a ContainerApplication, which stops the
            // attach outright.
            throw ClassCastException("application must implement ContainerApplication")
        }
        // This first read of viewModel creates it, and registering it as an observer lets it
        // follow this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called at all.
        setHasOptionsMenu(true)

        // The host activity must implement both interfaces. Otherwise these casts throw
        // ClassCastException during attach.
        screenTransition = context as PlayAudioCollectionScreenTransition
        sleepController = context as SleepController

        val playAudioCollectionService = ComponentName(
            requireContext(),
            NormeMexPlayAudioCollectionService::class.java
        )
        // The connection callback runs on each successful connect, so after every onStart the
        // controller is rebuilt and state is re-read.
        mediaBrowser = MediaBrowserCompat(
            requireContext(),
            playAudioCollectionService,
            object : MediaBrowserCompat.ConnectionCallback() {
                override fun onConnected() {
                    // The callback registered here is unregistered in onStop and onDetach.
                    mediaController = MediaControllerCompat(
                        requireContext(),
                        mediaBrowser.sessionToken
                    ).also { controller ->
                        controller.registerCallback(mediaControllerCallback)
                    }
                    // The controller callback only reports changes, so the current metadata and
                    // extras are applied here once; otherwise the screen would stay empty until
                    // the session next changes.
                    mediaController?.metadata?.run(::updateMetadata)
                    mediaController?.extras?.run(::handlePlaybackState)
                    // isActive is cleared after one emission, so only the first connection with
                    // the flag set emits loadingDone. That emission makes the observer in
                    // onViewCreated call transportControls.play().
                    if (viewModel.isActive) {
                        viewModel.loadingDone.emit()
                        viewModel.isActive = false
                    }
                }

                // With no session to talk to, the screen shows a dialog built from a bare
                // IllegalStateException instead of playback state.
                override fun onConnectionFailed() {
                    val defaultMessage = ErrorState.ErrorMessage.ThrowableMessage(IllegalStateException())
                    viewModel.events.value = ErrorState.ErrorDialogState(
                        defaultMessage,
                        ConnectionErrorDialogListener(viewModel)
                    )
                }

                // Clearing the controller turns sendPlaybackEvent and the loadingDone play call
                // into no-ops until onConnected runs again.
                override fun onConnectionSuspended() {
                    mediaController = null
                }
            },
            null
        )

        // Enabled from the start and registered with this fragment as owner. The dispatcher only
        // uses it while the fragment is at least started and removes it when the fragment is
        // destroyed. While it is active, back does not leave the screen and instead follows the
        // same pauseTrigger path as the pause menu item.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.pauseTrigger.emit()
            }
        }
        (requireActivity() as AppCompatActivity).onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    /**
     * The inflated menu contains at least play_normemex__action_pause, which onOptionsItemSelected
     * handles.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_play_normemex, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPlayAudioCollectionBinding.inflate(
            /* inflater = */ inflater,
            /* parent = */ container,
            /* attachToParent = */ false
        ).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update the
            // views.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@PlayAudioCollectionFragment.viewModel)
            // With no item animator, list updates from submitList are drawn without RecyclerView's
            // default change animations.
            playlist.itemAnimator = null
            playlist.adapter = adapter

            speedDownButton.setOnClickListener(StopClickListener(this@PlayAudioCollectionFragment))
            nextButton.setOnClickListener(PauseClickListener(this@PlayAudioCollectionFragment))
            previousButton.setOnClickListener(
                PreviousClickListener(
                    this@PlayAudioCollectionFragment
                )
            )
            playButton.setOnClickListener(NextClickListener(this@PlayAudioCollectionFragment))
            voiceSpeedLabel.setOnClickListener(
                RefreshPlaybackStateClickListener(
                    this@PlayAudioCollectionFragment
                )
            )
            artwork.setOnClickListener(
                ResumePlaybackStateClickListener(
                    this@PlayAudioCollectionFragment
                )
            )
            finishButton.setOnClickListener(
                PlayAndRefreshClickListener(
                    this@PlayAudioCollectionFragment
                )
            )
        }
        // Stored before returning so that onViewCreated's observers can reach the views.
        this.binding = binding

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // The toolbar must be the support action bar for the options menu above to appear in it.
        return binding.root
    }

    /**
     * Repeats the onStop cleanup. If onStop already ran, mediaController is null and both lines do
     * nothing.
     */
    override fun onDetach() {
        mediaController?.unregisterCallback(mediaControllerCallback)
        mediaController = null
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Plays the tap sound, then goes down the same path as the back-press callback, which
            // leads to the pause dialog.
            R.id.play_normemex__action_pause -> {
                SoundEffect.ButtonTap.play()
                viewModel.pauseTrigger.emit()
                true
            }
            else -> {
                // Any other item, including the home button, is left to the default handling.
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mediaBrowser.connect()
    }

    /**
     * The controller callback is unregistered before disconnecting, so no metadata or extras reach
     * the fragment while it is stopped.
     */
    override fun onStop() {
        mediaController?.unregisterCallback(mediaControllerCallback)
        mediaController = null
        mediaBrowser.disconnect()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }

        // finishEvent and learningTimeResultEvent hand navigation to the host activity through
        // screenTransition.
        viewModel.finishEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.showResultDialog(this@PlayAudioCollectionFragment)
        }

        viewModel.learningTimeResultEvent.observeValue(viewLifecycleOwner) { (result, learningTime) ->
            screenTransition.showLearningTimeResult(this@PlayAudioCollectionFragment, result, learningTime)
        }

        // indexOfFirst gives -1 when no phrase is selected, so the list is only scrolled when a
        // selection exists. For example, a selected item at index 4 scrolls the list to position
        // 4.
        viewModel.currentItem.observeValue(viewLifecycleOwner) { state ->
            adapter.submitList(state.phrases)
            binding.playlist.let { recyclerView ->
                val selectedIndex = state.phrases.indexOfFirst(ListItem::isSelected)
                if (selectedIndex >= 0) recyclerView.smoothScrollToPosition(selectedIndex)
            }
        }

        // A retry from the download error snackbar is sent to the service as "RetryDownload", and
        // a cancel as "CancelDownload".
        viewModel.downloadRetryRequest.observeUnit(viewLifecycleOwner) {
            sendPlaybackEvent(PlayerAction.ResetAction)
        }

        viewModel.downloadCancelRequest.observeUnit(viewLifecycleOwner) {
            sendPlaybackEvent(PlayerAction.SkipAction)
        }

        // The service is told "ForcePause" first, then the dialog opens over a bitmap snapshot of
        // the content view. The first callback sends "CancelForcePause" and the second calls
        // viewModel.onClickFinish. drawToBitmap throws if the content view has not been laid out.
        viewModel.pauseTrigger.observeUnit(viewLifecycleOwner) {
            sendPlaybackEvent(PlayerAction.RetryAction)
            val rootView = requireActivity().window.decorView
                .findViewById<View>(android.R.id.content)
            NormeMexPauseDialog.Launcher.show(
                this@PlayAudioCollectionFragment,
                rootView.drawToBitmap(),
                { sendPlaybackEvent(PlayerAction.DismissAction) },
                { viewModel.onClickFinish() }
            )
        }

        // The dialog is positioned from the label's screen location: x is the label's centre and y
        // its top edge. For example, a label at (100, 600) with width 80 gives x 140 and y 600.
        viewModel.voiceSpeedEvents.observeValue(viewLifecycleOwner) { state ->
            val elements = IntArray(2)
            binding.voiceSpeedLabel.getLocationOnScreen(elements)
            val tapPointX =
                elements[0] + binding.voiceSpeedLabel.measuredWidth / 2
            val tapPointY = elements[1]
            val voiceSpeedDialog = PlayAudioCollectionVoiceSpeedDialog().apply {
                // The keys "hasFast" and "hasSlow" take state.hasHint and state.hasMyNote as they
                // stand.
                arguments = bundleOf(
                    "positionX" to tapPointX,
                    "positionY" to tapPointY,
                    "hasFast" to state.hasHint,
                    "hasSlow" to state.hasMyNote,
                    "currentSpeed" to state.voiceSpeed
                )
            }
            // The result listener is registered before the dialog is shown. Registering again for
            // the same key replaces the previous listener, and it is removed when the view
            // lifecycle is destroyed.
            childFragmentManager.setFragmentResultListener(
                "request_key_PlayAudioCollectionVoiceSpeedDialog",
                viewLifecycleOwner,
                VoiceSpeedResultListener(
                    SpeedChangeListener(this)
                )
            )
            // showNow commits the transaction at once, so the dialog is added before this observer
            // returns.
            voiceSpeedDialog.showNow(childFragmentManager, "PlayAudioCollectionVoiceSpeedDialog")
        }

        // Only a y coordinate is passed, taken from the top of voiceSpeedLabel, the same anchor
        // the voice speed dialog uses.
        viewModel.repeatModeEvents.observeValue(viewLifecycleOwner) { state ->
            val elements = IntArray(2)
            binding.voiceSpeedLabel.getLocationOnScreen(elements)
            val tapPointY =
                elements[1]
            val repeatModeDialog = PlayAudioCollectionRepeatModeDialog().apply {
                arguments = bundleOf(
                    "positionY" to tapPointY,
                    "currentRepeatMode" to state.repeatMode
                )
            }
            // Results arrive under "request_key_PlayAudioCollectionRepeatDialog" and are passed to
            // RepeatModeChangeListener.
            childFragmentManager.setFragmentResultListener(
                "request_key_PlayAudioCollectionRepeatDialog",
                viewLifecycleOwner,
                RepeatModeResultListener(
                    RepeatModeChangeListener(this)
                )
            )
            repeatModeDialog.showNow(childFragmentManager, "PlayAudioCollectionVoiceSpeedDialog")
        }

        // Fires after the first connection in which isActive was set, and starts playback through
        // the transport controls if a controller exists.
        viewModel.loadingDone.observeUnit(viewLifecycleOwner) {
            mediaController?.transportControls?.play()
        }
    }

    // Forwards metadata and extras changes of the media session to the screen
    private val mediaControllerCallback = object : MediaControllerCompat.Callback() {

        // The session may report null metadata or extras; those updates are ignored, and the
        // screen keeps the previous values.
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            metadata?.run(::updateMetadata)
        }

        override fun onExtrasChanged(extras: Bundle?) {
            extras?.run(::handlePlaybackState)
        }
    }

    /**
     * Because the when is used as a value, it must cover every PlayerAction case, so adding an
     * action needs a branch here before the code compiles. Only voice speed and repeat mode carry
     * data: their value goes under "KEY_VOICE_SPEED" or "KEY_REPEAT_MODE". For example,
     * ChangeRepeatMode sends "ChangeRepeatMode" with its repeatMode under "KEY_REPEAT_MODE".
     */
    fun sendPlaybackEvent(
        event: PlayerAction
    ) {
        val (actionName, args) = when (event) {
            is PlayerAction.ResetAction -> Pair(
                "RetryDownload",
                bundleOf()
            )
            is PlayerAction.SkipAction -> Pair(
                "CancelDownload",
                bundleOf()
            )
            is PlayerAction.RetryAction -> Pair(
                "ForcePause",
                bundleOf()
            )
            is PlayerAction.DismissAction -> Pair(
                "CancelForcePause",
                bundleOf()
            )
            is PlayerAction.ChangeVoiceSpeed -> Pair(
                "ChangeVoiceSpeed",
                bundleOf("KEY_VOICE_SPEED" to event.voiceSpeed)
            )
            is PlayerAction.ChangeRepeatMode -> Pair(
                "ChangeRepeatMode",
                bundleOf("KEY_REPEAT_MODE" to event.repeatMode)
            )
        }
        // If the fragment is not connected, the action is dropped without any error.
        mediaController?.transportControls?.sendCustomAction(actionName, args)
    }

    private fun handlePlaybackState(extras: Bundle) {
        val fragment = this
        // Extras may arrive through the controller callback after the fragment is detached. In
        // that case nothing is read, so requireContext is never reached without a context.
        if (!fragment.isDetached) {
            // Unparcelling custom Parcelable values from a Bundle needs a class loader that knows
            // their classes; the application's class loader is used for that.
            extras.classLoader = requireContext().applicationContext.classLoader
            val extrasReader = ExtrasBundleReader.fromBundle(extras)
            val viewModel = fragment.viewModel
            val event = extrasReader.playbackState

            // The playing flag is published before the track lookup, so it updates even when the
            // lookup below fails.
            viewModel.isPlayingSubject.onNext(event.isPlaying)

            // If ReturnTrackCallable yields null, Maybe.fromCallable completes empty, and
            // switchIfEmpty turns that into PlayAudioCollectionTrackUiModel.Empty. A track found
            // is passed to AudioTrackSourceMapper, cached by AudioTrackCacheConsumer and mapped by
            // PhraseListMapper at the current position. Any error along the way goes to
            // ShowErrorAction instead of UpdateTrackStateAction.
            val disposable = Maybe.fromCallable(
                /* callable = */ ReturnTrackCallable(event.audioTrackId)
            ).flatMap(
                /* mapper = */ AudioTrackSourceMapper(viewModel) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.MaybeSource<Any>>
            ).doOnSuccess(
                /* onSuccess = */ AudioTrackCacheConsumer(viewModel) as io.reactivex.rxjava3.functions.Consumer<Any>
            ).map(
                /* mapper = */ PhraseListMapper(event.currentPosition) as io.reactivex.rxjava3.functions.Function<Any, PlayAudioCollectionTrackUiModel>
            ).switchIfEmpty(
                Single.just(PlayAudioCollectionTrackUiModel.Empty)
            ).subscribeBy(
                onError = ShowErrorAction(viewModel),
                onSuccess = UpdateTrackStateAction(viewModel, event)
            )
            // Each extras update adds one subscription. Holding them in the view model's composite
            // ties their disposal to the view model, not to the view.
            viewModel.compositeDisposable.add(disposable)

            // Downloading shows the container with its progress value, and NotDownloading hides
            // it.
            val downloadState = extrasReader.downloadState
            when (downloadState) {
                is PlayAudioCollectionDownloadState.Downloading -> {
                    viewModel.downloadProgressLd.value =
                        downloadState.progress.value
                    viewModel.downloadContainerVisibility.value = View.VISIBLE
                }
                is PlayAudioCollectionDownloadState.NotDownloading ->
                    viewModel.downloadContainerVisibility.value = View.GONE
                is PlayAudioCollectionDownloadState.Error -> {
                    // The snackbar is guarded by isFirstPlay: the first Error sets it, and later
                    // Error extras show nothing more, because this method never sets it back to
                    // false.
                    if (!viewModel.isFirstPlay) {
                        viewModel.isFirstPlay = true
                        val defaultMessage =
                            ErrorState.ErrorMessage.ThrowableMessage(downloadState.throwable)
                        viewModel.events.value = ErrorState.ErrorSnackbarState(
                            defaultMessage,
                            OnClickDownloadRetryReference(viewModel),
                            OnClickDownloadCancelReference(viewModel)
                        )
                        viewModel.downloadContainerVisibility.value = View.GONE
                    }
                }
            }

            // Only HasFatalError does anything. isFinished keeps its dialog to a single showing,
            // and the dialog listener is the same OnClickFinishReference class that the
            // connection-failure dialog uses.
            val fatalErrorState: PlayAudioCollectionFatalErrorState =
                extrasReader.fatalErrorState
            when (fatalErrorState) {
                is PlayAudioCollectionFatalErrorState.HasFatalError -> {
                    if (!viewModel.isFinished) {
                        viewModel.isFinished = true
                        val m = ErrorState.ErrorMessage.ThrowableMessage(fatalErrorState.throwable)
                        viewModel.events.value =
                            ErrorState.ErrorDialogState(m, FatalErrorDialogListener(viewModel))
                    }
                }
                is PlayAudioCollectionFatalErrorState.NoFatalError -> {
                    // do nothing
                }
            }

            val sleepControllerState: PlayAudioCollectionSleepControllerState =
                extrasReader.sleepControllerState
            // The service decides the sleep state: DenySleep calls onPlaybackStarted and
            // AllowSleep calls onPlaybackStopped on the host's controller, on every extras update.
            when (sleepControllerState) {
                PlayAudioCollectionSleepControllerState.DenySleep -> {
                    fragment.sleepController.onPlaybackStarted()
                }
                PlayAudioCollectionSleepControllerState.AllowSleep -> {
                    fragment.sleepController.onPlaybackStopped()
                }
            }
        }
    }

    private fun updateMetadata(metadata: MediaMetadataCompat) {
        val viewModel = this.viewModel
        // The album must be present although only the title is shown
        val album: String = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM)
        // Only the index and title are shown. Album is read but not used afterwards.
        val trackTitle: String = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
        // getLong returns 0 when the track number key is absent, which would show as "000".
        val trackIndex =
            metadata.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER).toInt()
        // The index is zero-padded to at least three digits. For example, 7 becomes "007", giving
        // a label such as "007 Intro", while 1234 stays "1234".
        val trackIndexKey = String.format("%03d", trackIndex)
        viewModel.trackLabel.value = trackIndexKey + " " + trackTitle
    }

    companion object {
        /** The play screen for a session; its view model factory reads the id back from "audioCollectionSessionId". */
        fun create(audioCollectionSessionId: app.training.audiocollection.session.AudioCollectionSessionId) =
            PlayAudioCollectionFragment().apply {
                // bundleOf throws IllegalArgumentException for values a Bundle cannot hold, so
                // AudioCollectionSessionId must be a type it accepts.
                arguments = bundleOf("audioCollectionSessionId" to audioCollectionSessionId)
            }
    }
}
