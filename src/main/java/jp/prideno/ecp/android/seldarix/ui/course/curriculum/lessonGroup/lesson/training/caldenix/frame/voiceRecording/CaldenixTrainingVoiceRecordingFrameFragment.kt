/*
 * Runs one voice-recording training frame: it inflates a data-bound layout tied to the view model,
 * sends sound-button taps to the view model's frame audio player, and turns the bottom view's
 * record start, stop and give-up actions into phase values and frame use case calls. In
 * onViewCreated it observes view model live data to show errors, update the toolbar, fill the
 * question text, decode the two images to suit the view size, drive the timer and navigate. It
 * then zips the playback start and training start calls into one subscription and shows a loading
 * state while they run. onAttach must run first, because it injects the dependencies and stores
 * the navigator that the observers call.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs as ErrorHandler
import app.training.injection.TrainingInjector
import androidx.databinding.DataBindingUtil
import app.databinding.VoiceRecordingFrameBinding as FragmentCaldenixTrainingVoiceRecordingFrameBinding
import jp.studysapurienglish.everyday.R
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.course.feedback.FeedbackNavigator
import app.course.feedback.FeedbackScreen
import app.training.pause.PauseMode
import app.training.voice.listeners.FrameLoadHandler
import app.training.voice.listeners.TrainingErrorHandler
import app.training.voice.listeners.VoiceLoadingOffRunnable
import app.training.voice.listeners.VoiceLoadingOnObserver
import app.training.voice.listeners.VoiceRecordingFrameViewModelFactory
import app.training.caldenix.stt.frame.commentary.FrameCommentaryListener as VoiceRecordingFrameAudioListener

/**
 * Passes itself as the screen argument to the navigator's close, openFrameFeedback and
 * showFeedback calls.
 */
class CaldenixTrainingVoiceRecordingFrameFragment : TrainingFragment(),
    FeedbackScreen {

    @Inject
    lateinit var viewModelFactory: CaldenixTrainingVoiceRecordingFrameViewModel.UiEvent
    @Inject
    lateinit var errorHandler: ErrorHandler
    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * FeedbackNavigator fails there with ClassCastException.
     */
    private lateinit var screenTransition: FeedbackNavigator

    private lateinit var binding: FragmentCaldenixTrainingVoiceRecordingFrameBinding

    /**
     * Created lazily on first access, using a factory built from this fragment, and scoped to the
     * fragment rather than to its view.
     */
    private val viewModel: CaldenixTrainingVoiceRecordingFrameViewModel by viewModels(
        factoryProducer = { VoiceRecordingFrameViewModelFactory(this) }
    )

    override val pauseMode: PauseMode
        get() = PauseMode.Normal

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding to viewLifecycleOwner stops the layout's live data updates when the view is
        // destroyed, even if the fragment itself survives.
        binding = DataBindingUtil.inflate<FragmentCaldenixTrainingVoiceRecordingFrameBinding>(inflater, R.layout.fragment_caldenix_training_voice_recording_frame, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CaldenixTrainingVoiceRecordingFrameFragment.viewModel
        }
        // The player is shared, so each tap replaces its listener with one for the tapped item
        // before loading and playing that item's sound path, and a later tap takes over from an
        // earlier one.
        binding.compositionView.setOnSoundButtonClickedListener({ playable ->
            viewModel.frameAudioPlayer
                .apply {
                    setListener(VoiceRecordingFrameAudioListener(playable))
                    load(playable.soundPath)
                    play()
                }
        })
        binding.bottomOperationView.setListener(object :
            VoiceRecordingFrameBottomOperationView.Listener {
            override fun onRecordStop() {
                // Stopping a recording skips the use case, while giving up retries it; both then
                // finish the frame, and the safe call does nothing if no use case is loaded yet.
                viewModel.playFrameUseCase?.skip()
                viewModel.finishFrame()
            }

            override fun onRecordStart() {
                // Sets the Recording phase and hides the description text so the layout shows only
                // the recording state.
                viewModel.phaseLd.value = VoiceRecordingFrameBottomOperationView.RecordPhase.Recording
                viewModel.descriptionVisibilityLd.value = View.GONE
            }

            override fun onGiveUp() {
                viewModel.playFrameUseCase?.retry()
                viewModel.finishFrame()
            }
        })
        return binding.root
    }

    override fun dispatchTrainingState() {
        // The pauseRecorder observer in onViewCreated reacts to this emit by closing the screen
        // through the navigator.
        viewModel.pauseRecorder.emit()
    }

    override fun onResumeTraining() {
        viewModel.apply {
            audioEventSource.prepare()
            // Prepares the audio source again and resets the bottom view to the Prepared phase
            // before training continues.
            phaseLd.value = VoiceRecordingFrameBottomOperationView.RecordPhase.Prepared
        }
    }

    override fun onPauseTraining() {
        viewModel.audioEventSource.stop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity and an application of the wrong type both end in the ClassCastException.
        val app = activity?.application as? ContainerApplication
            ?: throw ClassCastException(
                "application must implement ContainerApplication"
            )
        app.getComponent(TrainingInjector::class.java)
            .injectCaldenixTrainingVoiceRecordingFrameFragment(
                this
            )
        screenTransition = context as FeedbackNavigator
    }

    override fun onPause() {
        super.onPause()
        viewModel.audioEventSource.pauseForLifecycle()
        // Leaving the screen resets the bottom view to Prepared, so it no longer shows the
        // Recording phase, while the audio source is paused until onResume resumes it.
        viewModel.phaseLd.value = VoiceRecordingFrameBottomOperationView.RecordPhase.Prepared
    }

    override fun onResume() {
        super.onResume()
        viewModel.audioEventSource.resumeForLifecycle()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events
            .observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        viewModel.frameResultLd
            .observeValue(viewLifecycleOwner) { updateToolbar(it) }
        viewModel.recordEventLd.observeValue(viewLifecycleOwner) {
            with(binding.compositionView) {
                setTitle(it.trainingTitle)
                setQuestionItems(it.questionItems)
                setHintItem(it.hintItems)
            }
            // The image is decoded in two passes: the first reads only the height with
            // inJustDecodeBounds, and because that pass consumes the stream a second stream is
            // opened for the real decode.
            it.backgroundImagePath?.let { path ->
                binding.imageView.apply {
                    // This is 0 if the view has not been laid out yet, and that case is handled by
                    // the height <= 0 branch.
                    val height = measuredHeight
                    val bitmap = try {
                        val bitmapHeight = FileInputStream(File(path)).use {
                            val options = BitmapFactory.Options().apply {
                                inJustDecodeBounds = true
                            }
                            BitmapFactory.decodeStream(it, null, options)
                            return@use options.outHeight
                        }
                        FileInputStream(File(path)).use {
                            when {
                                height <= 0 -> {
                                    // decodeStreamで所望のサイズが指定できないので、
                                    // ここでサイズが0の場合はそのままデコードを実施する
                                    BitmapFactory.decodeStream(it)
                                }
                                else -> {
                                    // Example: a 1200 px tall image in a 400 px view gives a ratio
                                    // of 3.0 and an inSampleSize of 3, which the decoder rounds
                                    // down to a power of two, so 2. A ratio of 1.5 truncates to 1,
                                    // so no subsampling takes place.
                                    val ratio = bitmapHeight.toFloat() / height
                                    when {
                                        ratio <= 1 -> {
                                            // 必要サイズよりも小さい場合はそのまま読み込む
                                            BitmapFactory.decodeStream(it)
                                        }
                                        else -> {
                                            val options = BitmapFactory.Options().apply {
                                                inSampleSize = ratio.toInt()
                                            }
                                            BitmapFactory.decodeStream(it, null, options)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        // Any failure, such as a missing file, gives null here, and
                        // setImageBitmap(null) then clears the view.
                        null
                    }
                    setImageBitmap(bitmap)
                }
            }
            // Decodes the same way as the background image, but a failed decode returns from let
            // and keeps the current image, since the scaling below needs a bitmap.
            it.characterImagePath?.let { path ->
                binding.backImageView.apply {
                    val height = measuredHeight
                    val bitmap = try {
                        val bitmapHeight = FileInputStream(File(path)).use {
                            val options = BitmapFactory.Options().apply {
                                inJustDecodeBounds = true
                            }
                            BitmapFactory.decodeStream(it, null, options)
                            return@use options.outHeight
                        }
                        FileInputStream(File(path)).use {
                            when {
                                height <= 0 -> {
                                    // decodeStreamで所望のサイズが指定できないので、
                                    // ここでサイズが0の場合はそのままデコードを実施する
                                    BitmapFactory.decodeStream(it)
                                }
                                else -> {
                                    val ratio = bitmapHeight.toFloat() / height
                                    when {
                                        ratio <= 1 -> {
                                            // 必要サイズよりも小さい場合はそのまま読み込む
                                            BitmapFactory.decodeStream(it)
                                        }
                                        else -> {
                                            val options = BitmapFactory.Options().apply {
                                                inSampleSize = ratio.toInt()
                                            }
                                            BitmapFactory.decodeStream(it, null, options)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        null
                    } ?: return@let
                    val matrix = Matrix()
                    // The scale is the view width divided by the bitmap width and is used on both
                    // axes to keep the aspect ratio; for example, a 360 px wide bitmap in a 720 px
                    // wide view is drawn at 2.0.
                    val scale = measuredWidth / bitmap.width.toFloat()
                    matrix.setScale(scale, scale)
                    imageMatrix = matrix
                    binding.backImageView.setImageBitmap(bitmap)
                }
            }
        }
        viewModel.durationLd
            .observeValue(viewLifecycleOwner) {
                // The timer stays hidden until a duration arrives; setUp takes the total in
                // milliseconds and elapsedTimeLd then updates the remaining time.
                binding.timerView.isVisible = true
                binding.timerView.setUp(it.toMillis())
            }
        viewModel.elapsedTimeLd
            .observeValue(viewLifecycleOwner, binding.timerView::setRemain)
        viewModel.pauseRecorder
            .observeUnit(viewLifecycleOwner) { screenTransition.close(this) }
        viewModel.frameLd
            .observeValue(viewLifecycleOwner) { screenTransition.openFrameFeedback(this, it) }
        viewModel.feedbackLd
            .observeValue(viewLifecycleOwner) { screenTransition.showFeedback(this, it) }
        viewModel.apply {
            // Both single calls must succeed: the pair of results goes to FrameLoadHandler, and an
            // error from either one goes to TrainingErrorHandler. The loading indicator is turned
            // on at subscription, and doFinally turns it off after success, error or disposal.
            Singles.zip(
                playFrameUseCaseFactory
                    .startPlayback(
                        currentFrameDescriptor.sessionId,
                        trainingDescriptor,
                        currentFrameDescriptor.itemId,
                        currentFrameDescriptor.frameId
                    ),
                playTrainingUseCaseFactory
                    .start(currentFrameDescriptor.sessionId, trainingDescriptor)
            )
                .doOnSubscribe(VoiceLoadingOnObserver(this))
                .doFinally(VoiceLoadingOffRunnable(this))
                .subscribeBy(
                    TrainingErrorHandler(this),
                    FrameLoadHandler(this)
                ).addTo(compositeDisposable)
            // Registers the playback controller on the audio event source so it receives that
            // source's events.
            audioEventSource.addListener(audioPlaybackController)
        }
    }
}
