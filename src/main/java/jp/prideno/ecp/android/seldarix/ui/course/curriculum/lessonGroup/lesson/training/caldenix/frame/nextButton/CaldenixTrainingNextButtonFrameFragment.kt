/*
 * Shows one training frame made of a question, two images, a timer and a Next button. Taps and
 * lifecycle callbacks go to the view model, and the view model's LiveData drives the views and the
 * host's navigation. Dependencies are injected in onAttach, where the host context must also be a
 * FeedbackNavigator. The binding is built in onCreateContentView, and onViewCreated registers
 * every observer before calling viewModel.start(). Images are loaded from file paths and
 * downsampled to the measured height of their target view.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.training.injection.TrainingInjector
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.BaseNextButtonBinding as FragmentCompoundableTrainingNextButtonFrameBinding
import app.course.feedback.FeedbackNavigator
import app.course.feedback.FeedbackScreen
import app.training.pause.PauseMode
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import jp.studysapurienglish.everyday.R

class CaldenixTrainingNextButtonFrameFragment : TrainingFragment(), FeedbackScreen {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    override val pauseMode: PauseMode get() {
        return PauseMode.Normal
    }

    lateinit var screenTransition: FeedbackNavigator

    /**
     * The delegate reads viewModelFactory only on first access, so the view model must not be
     * touched before onAttach has run the injection.
     */
    private val viewModel: CaldenixTrainingNextButtonFrameViewModel by viewModels {
        viewModelFactory
    }

    lateinit var binding: FragmentCompoundableTrainingNextButtonFrameBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If there is no activity, application is null, fails the check and the fragment throws.
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application
            .getComponent(TrainingInjector::class.java)
            .injectCaldenixTrainingNextButtonFrameFragment(this)
        // Throws ClassCastException if the host context does not implement FeedbackNavigator, and
        // close and feedback navigation go through this reference.
        screenTransition =
            context as FeedbackNavigator
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate<FragmentCompoundableTrainingNextButtonFrameBinding>(inflater, R.layout.fragment_caldenix_training_next_button_frame, container, false)
        // Lets LiveData bound in the layout update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.questionView.setOnSoundButtonClickedListener { item ->
            viewModel.onClickSoundButton(item)
        }
        binding.bottomOperationView.setListener(
            object : NextButtonFrameBottomOperationView.Listener {
                override fun onNextClicked() {
                    viewModel.onClickNext()
                }
            })
        return binding.root
    }

    /**
     * The three TrainingFragment hooks below only forward to the view model, which owns the timer
     * and frame-start state.
     */
    override fun startTimer() {
        viewModel.onTimerStart()
    }

    override fun stopTimer() {
        viewModel.onTimerStop()
    }

    override fun startFrame() {
        viewModel.onFirstFrameShowComplete()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    companion object {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before start() so that values the view model emits on start are
        // rendered.
        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        viewModel.frameLd.observeValue(viewLifecycleOwner) { toolbar ->
            updateToolbar(toolbar)
        }
        viewModel.stateLd.observeValue(viewLifecycleOwner) {
            binding.questionView.setTitle(it.trainingTitle)
            binding.questionView.setQuestionItems(it.questionItems)
            // If the view has not been laid out yet, measuredHeight is 0 and decodeSampledBitmap
            // decodes at full size.
            it.backgroundImagePath?.let { imagePath ->
                binding.imageView.run {
                    val height = this.measuredHeight
                    binding.imageView.setImageBitmap(decodeSampledBitmap(imagePath, height))
                }
            }
            // The character image path is decoded for and shown in the backgroundImage view, sized
            // by that view's height.
            it.characterImagePath?.let { imagePath ->
                val bitmap =
                    binding.backgroundImage.let { imgView ->
                        decodeSampledBitmap(imagePath, imgView.measuredHeight)
                    }
                bitmap?.let { image ->
                    binding.backgroundImage.run {
                        // Scales the bitmap to the view's width while keeping its aspect ratio,
                        // e.g. a view 1080 px wide and a bitmap 540 px wide give a scale of 2.0.
                        val scale = measuredWidth / image.width.toFloat()
                        val matrix = Matrix()
                        matrix.setScale(scale, scale)
                        imageMatrix = matrix
                        binding.backgroundImage.setImageBitmap(
                            image
                        )
                    }
                }
            }
        }
        viewModel.timerLd.observeValue(viewLifecycleOwner) {
            binding.timerView.visibility = View.VISIBLE
            binding.timerView.setUp(it.toMillis())
        }
        // Each pause duration updates the remaining time on the timer view.
        viewModel.pauseDurationLd.observeValue(viewLifecycleOwner, binding.timerView::setRemain)
        viewModel.getCloseEvent().observeUnit(viewLifecycleOwner) {
            screenTransition.close(this)
        }
        viewModel.frameDescriptorLd.observeValue(viewLifecycleOwner) {
            screenTransition.openFrameFeedback(this, it)
        }
        viewModel.feedbackLd.observeValue(viewLifecycleOwner) { feedbackViewModel ->
            screenTransition.showFeedback(this, feedbackViewModel)
        }
        viewModel.start()
    }

    // Reads the image bounds first, then decodes with a sample size when the image is taller than the target height.
    private fun decodeSampledBitmap(imagePath: String, height: Int): Bitmap? {
        // Any failure, such as a missing or unreadable file, returns null, and the callers then
        // skip or clear the image.
        return try {
            // A bounds-only decode fills outHeight without allocating pixels, and the consumed
            // stream is why a second one is opened below.
            val outHeight = FileInputStream(File(imagePath)).use { inputStream ->
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeStream(inputStream, null, options)
                options.outHeight
            }
            FileInputStream(File(imagePath)).use { inputStream ->
                if (height <= 0) {
                    BitmapFactory.decodeStream(inputStream)
                } else {
                    // Example: outHeight 2400 and height 800 give ratio 3.0, so inSampleSize is 3,
                    // while ratio 1.5 becomes 1 and no downsampling happens.
                    val ratio = outHeight.toFloat() / height
                    // Images no taller than the target, and a failed bounds read where outHeight
                    // is negative, are decoded at full size.
                    if (ratio <= 1.0f) {
                        BitmapFactory.decodeStream(inputStream)
                    } else {
                        val options = BitmapFactory.Options().apply {
                            inSampleSize = ratio.toInt()
                        }
                        BitmapFactory.decodeStream(inputStream, null, options)
                    }
                }
            }
        } catch (e: Exception) {
            null
        }
    }
}
