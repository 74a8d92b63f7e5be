/*
 * Shows the commentary step of a training frame. It inflates a data-bound layout and forwards
 * clicks on the header buttons, the review checkbox and the sound button to the view model, then
 * reacts to the view model's LiveData streams. Dependencies are injected in onAttach, which must
 * run before any observer uses errorHandler or screenTransition. Once the view exists,
 * onViewCreated subscribes to every stream, asks the view model to load the frame and registers
 * the playback controller with the audio event source. Each loaded frame's background image is
 * decoded at a reduced size, shrunk, blurred with RenderScript and shown behind the commentary.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import java.io.File
import java.io.FileInputStream

import javax.inject.Inject

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import app.flavor.ErrorDialogs
import app.training.injection.TrainingInjector
import androidx.databinding.DataBindingUtil
import app.databinding.CompositionCommentaryBinding as FragmentCaldenixTrainingSttFrameCommentaryBinding
import jp.studysapurienglish.everyday.R
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.course.feedback.FeedbackNavigator
import app.course.feedback.FeedbackScreen
import app.training.pause.PauseMode
import app.training.caldenix.stt.frame.commentary.AnimatorHideListener
import app.training.caldenix.stt.frame.commentary.CommentaryViewModelFactory

/**
 * Passes itself as the FeedbackScreen argument to each FeedbackNavigator call made below.
 */
class CaldenixTrainingSttFrameCommentaryFragment : TrainingFragment(), FeedbackScreen {

  @Inject
  lateinit var viewModelFactory: CaldenixTrainingSttFrameCommentaryViewModel.UiEvent

  @Inject
  lateinit var errorHandler: ErrorDialogs

  /**
   * Assigned in onAttach by casting the host context, so a host that does not implement
   * FeedbackNavigator fails there with ClassCastException.
   */
  lateinit var screenTransition: FeedbackNavigator

  lateinit var binding: FragmentCaldenixTrainingSttFrameCommentaryBinding

  /**
   * Created lazily on first access through CommentaryViewModelFactory and scoped to this fragment.
   */
  val viewModel by viewModels<CaldenixTrainingSttFrameCommentaryViewModel> {
    CommentaryViewModelFactory(this)
  }

  override val pauseMode: PauseMode get() = PauseMode.Normal

  override fun onCreateContentView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated with attachToRoot false because the root is returned to the caller at the end of
    // this method.
    binding = DataBindingUtil.inflate<FragmentCaldenixTrainingSttFrameCommentaryBinding>(inflater, R.layout.fragment_caldenix_training_stt_frame_commentary, container, false)
    binding.apply {
      // Using the view lifecycle stops the layout's bound expressions from observing the model
      // after the view is destroyed.
      lifecycleOwner = viewLifecycleOwner
      model = this@CaldenixTrainingSttFrameCommentaryFragment.viewModel
    }

    binding.header.positiveButton.setClickAction {
      viewModel.onClickNext()
    }

    binding.header.negativeButton.setClickAction {
      viewModel.onClickReChallenge()
    }

    binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
      viewModel.onChangeReviewCheck(isChecked)
    }

    binding.commentaryView
        .setOnSoundButtonClickedListener(viewModel::onClickSoundButton)

    return binding.root
  }

  /**
   * The three overrides below only delegate, leaving the TrainingFragment base to decide when the
   * frame and timer start and stop.
   */
  override fun startFrame() {
    viewModel.startFrame()
  }

  override fun startTimer() {
    viewModel.startTimer()
  }

  override fun stopTimer() {
    viewModel.stopTimer()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // A null activity also fails this check, so attaching without an activity throws the same
    // exception.
    val application = activity?.application
    if (application !is ContainerApplication) {
      throw ClassCastException("application must implement ContainerApplication")
    }
    val trainingInjector = application.getComponent(TrainingInjector::class.java)
    // Fills viewModelFactory and errorHandler by field injection.
    trainingInjector.injectCaldenixTrainingSttFrameCommentaryFragment(this)
    screenTransition = context as FeedbackNavigator
  }

  override fun onPause() {
    super.onPause()
    // Keeps audio paused and resumed in step with the fragment lifecycle.
    viewModel.audioEventSource.pauseForLifecycle()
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

    // Every observer is tied to viewLifecycleOwner, so callbacks stop once the view is torn down.
    this.viewModel
        .events
        .observeValue(viewLifecycleOwner) { state ->
          errorHandler.showResult(requireActivity(), state)
        }

    this.viewModel
        .frameStateLd
        .observeValue(viewLifecycleOwner) { toolbar ->
          updateToolbar(toolbar)
        }

    this.viewModel
        .navigationLd
        .observeValue(viewLifecycleOwner) { frame ->
          binding.commentaryView
              .showCommentaryItems(
                  frame.commentarySection,
                  false
              )

          val bitmap = frame.backgroundImagePath
            ?.let { imagePath ->
              val viewHeight = binding.imageView.measuredHeight
              // The first stream reads only the header; it is consumed, so a second stream is
              // opened for the real decode.
              try {
                // Read the image bounds first to pick a sample size that fits the view height
                FileInputStream(File(imagePath))
                    .use { inputStream ->
                      BitmapFactory.Options()
                          .apply {
                            inJustDecodeBounds = true
                          }.also { option ->
                            BitmapFactory.decodeStream(inputStream, null, option)
                          }
                    }
                    .outHeight
                    .let { outHeight ->
                      FileInputStream(File(imagePath))
                          .use { inputStream ->
                            if (viewHeight <= 0) {
                              // A height of 0 means the view has not been measured yet, so the
                              // image is decoded at full size.
                              BitmapFactory.decodeStream(inputStream)
                            } else {
                              // Ratio of image height to view height. For a 2400 px image in an
                              // 800 px view the rate is 3.0 and inSampleSize becomes 3. For a 1000
                              // px image the rate is 1.25, which truncates to 1, so that image
                              // still decodes at full size.
                              val decodeRate = outHeight.toFloat() / viewHeight.toFloat()
                              if (decodeRate <= 1.0f) {
                                BitmapFactory.decodeStream(inputStream)
                              } else {
                                BitmapFactory.Options()
                                    .apply {
                                      this.inSampleSize = decodeRate.toInt()
                                    }.let {
                                      BitmapFactory.decodeStream(inputStream, null, it)
                                    }
                              }
                            }
                          }
                    }
              } catch (e: Exception) {
                // Any failure, such as a missing file or an unreadable image, leaves bitmap null,
                // and no background is set.
                null
              }
            }

          bitmap?.let { source ->
            val context = requireContext()
            // Downscale and blur the background; keep the original image if that fails
            val blurred = try {
              // Shrinks each side to 20 percent, truncated by toInt, so 1000x600 becomes 200x120;
              // the smaller image also makes the blur cheaper.
              val resizeWidth = source.width * .2
              val resizeHeight = source.height * .2
              val resizedImage = Bitmap.createScaledBitmap(
                  /* src = */ source,
                  /* dstWidth = */ resizeWidth.toInt(),
                  /* dstHeight = */ resizeHeight.toInt(),
                  /* filter = */ false
              )
              val renderScript: RenderScript = RenderScript.create(context)
              val input = Allocation.createFromBitmap(
                  /* rs = */ renderScript,
                  /* b = */ resizedImage,
                  /* mips = */ Allocation.MipmapControl.MIPMAP_NONE,
                  /* usage = */ Allocation.USAGE_SCRIPT
              )
              val output = Allocation.createTyped(
                  /* rs = */ renderScript,
                  /* type = */ input.type
              )
              val scriptIntrinsicBlur: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(
                  /* rs = */ renderScript,  /* e = */
                  Element.U8_4(renderScript)
              )
              // 25 is the largest radius ScriptIntrinsicBlur accepts.
              scriptIntrinsicBlur.setRadius(25f)
              scriptIntrinsicBlur.setInput(input)
              scriptIntrinsicBlur.forEach(output)
              // Writes the blurred pixels back into resizedImage, which becomes the result.
              output.copyTo(resizedImage)
              renderScript.destroy()
              // The original is recycled only after blurring succeeds; on failure it is shown
              // unblurred instead.
              source.recycle()
              resizedImage
            } catch (e: Exception) {
              source
            }
            binding.imageView.setImageBitmap(blurred)
          }
        }

    this.viewModel
        .eventLd
        .observeValue(viewLifecycleOwner) { resultEvent ->
          binding.lottieView.setAnimation(resultEvent.animationFile)
          // The view is made visible before playing, and an AnimatorHideListener bound to the same
          // view is added for each event.
          binding.lottieView.setVisibility(View.VISIBLE)
          binding.lottieView.playAnimation()
          val animatorListener =
            AnimatorHideListener(
                    binding.lottieView
                )
          binding.lottieView.addAnimatorListener(
            animatorListener
          )

          // Plays the result type after the animation has started.
          resultEvent
              .resultType.play()
        }

    this.viewModel
        .pauseRecorder
        .observeUnit(viewLifecycleOwner) {
          // A unit event on pauseRecorder closes this screen through the navigator.
          screenTransition.close(this)
        }

    this.viewModel
        .currentFrameLd
        .observeValue(viewLifecycleOwner) { currentFrame ->
          screenTransition.openFrameFeedback(
              this@CaldenixTrainingSttFrameCommentaryFragment,
              currentFrame
          )
        }

    this.viewModel
        .feedbackLd
        .observeValue(viewLifecycleOwner) { feedbackViewModel ->
          screenTransition.showFeedback(
              this@CaldenixTrainingSttFrameCommentaryFragment,
              feedbackViewModel
          )
        }

    // Called only after all observers above are registered.
    this.viewModel
        .loadFrame()

    // Connects the view model's playback controller to its audio event source; the pause and
    // resume calls in onPause and onResume act on this same source.
    this.viewModel
        .audioEventSource
        .register(viewModel.audioPlaybackController)
  }
}
