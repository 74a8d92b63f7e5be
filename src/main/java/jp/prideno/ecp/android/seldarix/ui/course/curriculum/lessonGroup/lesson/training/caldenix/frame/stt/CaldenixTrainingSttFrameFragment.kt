/*
 * Runs one speech-to-text training frame: it binds the layout to its view model, passes button,
 * recording and lifecycle callbacks to that view model, and renders what the view model publishes.
 * Dependencies are injected in onAttach, the view is built in onCreateContentView, and
 * onViewCreated registers every observer before asking the view model to start the frame. Observed
 * state fills the question view, decodes two optional images from file paths with downsampling,
 * drives the timer, and triggers screen changes through the host activity, which must implement
 * the feedback navigator.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.flavor.ErrorDialogs as ErrorHandler
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.training.injection.TrainingInjector
import app.databinding.AbstractSttFrameBinding
import app.course.feedback.FeedbackScreen
import app.course.feedback.FeedbackNavigator as FeedbackScreenTransition
import app.stt.frame.CaldenixTrainingSttFrameViewModelFactory as SttFrameViewModelProviderFactory
import app.training.pause.PauseMode
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment

/**
 * STTフレームを表示・入力するFragment
 */
class CaldenixTrainingSttFrameFragment : TrainingFragment(), FeedbackScreen {
    /**
     * Filled by the injector call in onAttach and not read anywhere else in this class.
     */
    @Inject
    internal lateinit var viewModelFactory: CaldenixTrainingSttFrameViewModel.ViewEffect

    @Inject
    internal lateinit var errorHandler: ErrorHandler

    /**
     * Created lazily on first access with a factory built from this fragment, so the instance is
     * scoped to this fragment.
     */
    private val viewModel: CaldenixTrainingSttFrameViewModel by viewModels { SttFrameViewModelProviderFactory(this) }

    override val pauseMode: PauseMode
        get() = PauseMode.Normal

    /**
     * Set in onAttach from the context and used only by the transition observers in onViewCreated.
     */
    internal lateinit var screenTransition: FeedbackScreenTransition

    /**
     * Assigned in onCreateContentView, so the observers in onViewCreated depend on that method
     * having run first.
     */
    private lateinit var binding: AbstractSttFrameBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // Injection has to finish in onAttach, before any injected field is used. A missing
        // activity or an application that is not a ContainerApplication makes attach throw.
        if (application is ContainerApplication) {
            (application.getComponent(TrainingInjector::class.java))
                    .injectCaldenixTrainingSttFrameFragment(this)
        } else {
            throw ClassCastException(
                    "application must implement ContainerApplication")
        }
        // The host context must implement the feedback navigator, otherwise this cast throws
        // ClassCastException when the fragment attaches.
        screenTransition = context as FeedbackScreenTransition
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractSttFrameBinding.inflate(inflater, container, false)
        // Ties the data-binding expressions to the view lifecycle, so bound values stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.questionView.setOnSoundButtonClickedListener { audio ->
            viewModel.onClickSoundButton(audio)
        }
        // Each bottom-bar action maps one-to-one onto a view model click handler, and the fragment
        // keeps no recording state of its own.
        binding.bottomOperationView.setListener(object : SttFrameBottomOperationView.Listener {
            override fun onRecordStart() = viewModel.onClickStartRecord()

            override fun onRecordStop() = viewModel.onClickStopRecord()

            override fun onUndoRecord() = viewModel.onClickUndoRecord()

            override fun onGiveUp() = viewModel.onClickGiveUp()

            override fun onRetry() = viewModel.onClickRetryRecord()

            override fun onAnswer() = viewModel.onClickAnswer()
        })
        binding.bottomSheetView.setListener(object : SttFrameBottomSheetView.Listener {
            override fun onPlaySoundClick() = viewModel.onClickYourSound()
        })
        return binding.root
    }

    fun close() = viewModel.close()

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /**
     * The training base class calls this, not the fragment lifecycle, so it is separate from
     * onResume below.
     */
    override fun onResumeTraining() {
        viewModel.onTrainingResume()
    }

    override fun onStopTraining() {
        viewModel.onTrainingStop()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted value is handed to the error handler together with the current activity.
        viewModel.events.observeValue(viewLifecycleOwner) { state ->
            errorHandler.showResult(requireActivity(), state)
        }
        viewModel.frameLd.observeValue(viewLifecycleOwner, this::updateToolbar)
        viewModel.sttStateLd.observeValue(viewLifecycleOwner) { frame ->
            binding.questionView.setTitle(frame.trainingTitle)
            binding.questionView.setQuestionItems(frame.questionItems)
            binding.questionView.setHintItem(frame.hintItems)
            // measuredHeight is 0 before the first layout pass, and in that case the image is
            // decoded at full size.
            frame.backgroundImagePath?.let { path ->
                val imageView = binding.imageView
                val dw = imageView.measuredHeight
                val inputScale = try {
                    // The first pass reads only the header to get the source height without
                    // allocating pixels. The file is opened a second time because use closes the
                    // first stream.
                    val scale = BitmapFactory.Options().run {
                        inJustDecodeBounds = true
                        FileInputStream(File(path)).use {
                            BitmapFactory.decodeStream(it, null, this)
                        }
                        outHeight
                    }
                    val bmp = FileInputStream(File(path)).use { stream ->
                        if (dw <= 0) {
                            BitmapFactory.decodeStream(stream)
                        } else {
                            // Example: a 2000-pixel-tall image in a 600-pixel-tall view gives
                            // 3.33, which truncates to an inSampleSize of 3. A ratio of 1 or less
                            // decodes at full size.
                            val scale = scale.toFloat() / dw
                            if (scale <= 1f) {
                                BitmapFactory.decodeStream(stream)
                            } else {
                                val options = BitmapFactory.Options().apply {
                                    inSampleSize = scale.toInt()
                                }
                                BitmapFactory.decodeStream(stream, null, options)
                            }
                        }
                    }

                    bmp
                } catch (ignored: Exception) {
                    null
                }
                imageView.setImageBitmap(inputScale)
            }

            // Uses the same two-pass downsampled decode, this time for the character path shown in
            // backgroundImage. On failure nothing is set, so the previous image stays.
            frame.characterImagePath?.let { it ->
                val imageView = binding.backgroundImage
                val dw = imageView.measuredHeight
                try {
                    val scale = BitmapFactory.Options().run {
                        inJustDecodeBounds = true
                        FileInputStream(File(it)).use {
                            BitmapFactory.decodeStream(it, null, this)
                        }
                        outHeight
                    }
                    val bmp = FileInputStream(File(it)).use { stream ->
                        if (dw <= 0) {
                            BitmapFactory.decodeStream(stream)
                        } else {
                            val scale = scale.toFloat() / dw
                            if (scale <= 1f) {
                                BitmapFactory.decodeStream(stream)
                            } else {
                                val options = BitmapFactory.Options().apply {
                                    inSampleSize = scale.toInt()
                                }
                                BitmapFactory.decodeStream(stream, null, options)
                            }
                        }
                    }

                    bmp
                } catch (ignored: Exception) {
                    null
                } ?.let { bitmap ->
                    val scale = imageView.measuredWidth.toFloat() / bitmap.width

                    val matrix = Matrix()
                    matrix.setScale(scale, scale)
                    imageView.imageMatrix = matrix
                    binding.backgroundImage.setImageBitmap(bitmap)
                }
            }
        }
        // The timer view stays hidden until a duration arrives, and setUp takes the duration in
        // milliseconds.
        viewModel.timerDurationLd.observeValue(viewLifecycleOwner) { duration ->
            binding.timerView.visibility = View.VISIBLE
            binding.timerView.setUp(duration.toMillis())
        }
        // Each remaining-time value goes straight to the timer view.
        viewModel.timerLd.observeValue(viewLifecycleOwner, binding.timerView::setRemain)

        // FragmentTransition
        viewModel.disposables.observeUnit(viewLifecycleOwner) {
            // Each emission of the view model's disposables stream closes this fragment through
            // the host navigator.
            screenTransition.close(this@CaldenixTrainingSttFrameFragment)
        }
        // This and the next two observers open the frame feedback, the frame result or the
        // feedback screen through the host. Each passes along whatever value the view model emits.
        viewModel.frameDescriptorLd.observeValue(viewLifecycleOwner) {
            screenTransition.openFrameFeedback(this@CaldenixTrainingSttFrameFragment, it)
        }
        viewModel.currentFrameLd.observeValue(viewLifecycleOwner) {
            screenTransition.openFrameResult(this@CaldenixTrainingSttFrameFragment, it)
        }
        viewModel.feedbackLd.observeValue(viewLifecycleOwner) {
            screenTransition.showFeedback(this@CaldenixTrainingSttFrameFragment, it)
        }

        // フレーム開始
        viewModel.start()
    }
}
