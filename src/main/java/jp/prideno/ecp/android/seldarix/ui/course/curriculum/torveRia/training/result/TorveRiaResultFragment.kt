/*
 * Shows the result screen at the end of a review session. onAttach injects the presenter through
 * the application's TrainingInjector component. It then gives the presenter this fragment as its
 * view, the host context as its router and the parsed argument. After onCreateContentView inflates
 * the layout and builds the two animation helpers, onViewCreated has the presenter's view render
 * the feedback model from that argument. The lifecycle callbacks then pause, resume and cancel
 * both helpers' animations, so the presenter must be wired before the view is created.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.training.injection.TrainingInjector
import app.databinding.ConfettiBinding
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseMode
import app.training.feedback.screen2.AchievementView
import app.training.feedback.screen2.ResultViewHolder
import app.review.result.ReviewResultClickListener
import app.review.result.ReviewResultPresenter
import app.review.result.ReviewResultRouter
import app.review.result.ReviewResultView
import app.review.result.ReviewSessionStartClickListener

import jp.studysapurienglish.everyday.R

class TorveRiaResultFragment
    : TrainingFragment()
        , ReviewResultView {

  // Filled by injectTorveRiaResultFragment in onAttach; reading it earlier throws
  // UninitializedPropertyAccessException.
  @Inject
  lateinit var presenter: ReviewResultPresenter

  // Read lazily on first use in onAttach; requireArguments throws if no arguments were set, and
  // the cast fails unless "arg" holds a TorveRiaResultContract.Arg.
  private val argument by lazy {
    this@TorveRiaResultFragment.requireArguments()
        .getParcelable<Parcelable>("arg") as TorveRiaResultContract.Arg
  }

  // Set in onCreateContentView; the pause, resume and destroy callbacks assume it and the helpers
  // below exist.
  private lateinit var binding: ConfettiBinding
  private lateinit var resultAnimationHelper: ResultViewHolder
  private lateinit var achievedAnimationHelper: AchievementView

  override val pauseMode: PauseMode get() {
    return PauseMode.Normal
  }

  override fun onCreateContentView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment returns the root view and the framework
    // attaches it.
    binding = ConfettiBinding.inflate(
        inflater,
        container,
        false
    )
    // Both listeners receive the fragment itself.
    binding.firstButton.setOnClickListener(ReviewResultClickListener(this))
    binding.secondButton.setOnClickListener(ReviewSessionStartClickListener(this))

    // The header container and this week's learning-time views are also passed to AchievementView
    // below, so both helpers drive the same views.
    resultAnimationHelper = ResultViewHolder(
        medalImageView = binding.actionBar.iconView,
        correctRateBarView = binding.actionBar.correctRateBar,
        numOfCorrectTrainingsTextView = binding.actionBar.timeText,
        numOfTrainingsTextView = binding.actionBar.lessonText,
        correctRateTextView = binding.actionBar.titleText,
        messageTitleTextView = binding.actionBar.rateText,
        messageTextView = binding.actionBar.scoreText,
        achievedContainer = binding.actionBar.headerLayout,
        targetTimeTextView = binding.actionBar.correctCountText,
        thisWeekLearningTimeHourTextView = binding.actionBar.rankText,
        thisWeekLearningTimeHourSuffixTextView = binding.actionBar.pointsText,
        thisWeekLearningTimeMinuteTextView = binding.actionBar.footerText,
        thisWeekLearningTimeMinuteSuffixTextView = binding.actionBar.messageText,
        thisTrainingLearningTimeHourTextView = binding.actionBar.totalCountText,
        thisTrainingLearningTimeHourSuffixTextView = binding.actionBar.wrongCountText,
        thisTrainingLearningTimeMinuteTextView = binding.actionBar.streakText,
        thisTrainingLearningTimeMinuteSuffixTextView = binding.actionBar.accuracyText,
        thisTrainingLearningTimeSecondTextView = binding.actionBar.bonusText,
        thisTrainingLearningTimeSecondSuffixTextView = binding.actionBar.elapsedText
    )

    achievedAnimationHelper = AchievementView(
        confettiView = binding.confettiView,
        achievedView = binding.iconImage,
        achievedContainer = binding.actionBar.headerLayout,
        thisWeekLearningTimeHourTextView = binding.actionBar.rankText,
        thisWeekLearningTimeHourSuffixTextView = binding.actionBar.pointsText,
        thisWeekLearningTimeMinuteTextView = binding.actionBar.footerText,
        thisWeekLearningTimeMinuteSuffixTextView = binding.actionBar.messageText
    )

    return binding.root
  }

  // Called from onViewCreated with presenter.arg.viewModel. A scorable result gets the
  // correct-rate title and any other result gets the finish-rate title.
  override fun showReviewFeedback(viewModel: TorveRiaFeedbackViewModel) {
    if (viewModel.trainingResultViewModel.isScorable) {
      binding.actionBar.leftTitleBar.setTitle(R.string.training_result__correct_rate)
    } else {
      binding.actionBar.leftTitleBar.setTitle(R.string.training_result__finish_rate)
    }

    // The second button, which starts a review session, appears only when hasAnyMarked is true.
    if (viewModel.hasAnyMarked) {
      binding.secondButton.visibility = View.VISIBLE
    } else {
      binding.secondButton.visibility = View.GONE
    }

    // The callback reads the learning-time model from presenter.arg, the same model passed here
    // from onViewCreated. If this week is behind plan, it closes the presenter's view, which plays
    // the achievement animation.
    resultAnimationHelper.bind(
        viewModel.trainingResultViewModel,
        viewModel.trainingResultLearningTimeViewModel
    ) {
      presenter.apply {
        if (arg.viewModel.trainingResultLearningTimeViewModel.isWeekBehindPlan()) {
          view.close()
        }
      }
    }
  }

  override fun showLoading() {
    // binding.item.root is the loading overlay and is toggled only by showLoading and hideLoading.
    binding.item.root.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    binding.item.root.visibility = View.GONE
  }

  // Asks the router to finish the screen with the presenter's current view.
  fun attachView() {
    presenter.apply {
      screenTransition.finishScreen(view)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val application = requireActivity().application
    // Checked explicitly so the exception message states what the application must implement.
    if (application !is ContainerApplication) {
      throw ClassCastException("application must implement ContainerApplication")
    }
    application.getComponent(TrainingInjector::class.java)
        .injectTorveRiaResultFragment(this)

    // Throws ClassCastException when the host context does not implement ReviewResultRouter.
    val router = context as ReviewResultRouter
    presenter.apply {
      view = this@TorveRiaResultFragment
      screenTransition = router
      // This is the first read of argument, which triggers its lazy parse of the "arg" bundle
      // entry.
      arg = argument
    }
  }

  override fun onDestroyView() {
    // Cancelled before super.onDestroyView while the bound views still exist.
    resultAnimationHelper.animators.cancelAll()
    achievedAnimationHelper.animationTracker.cancelAll()
    super.onDestroyView()
  }

  override fun onDetach() {
    super.onDetach()
    // Clears the presenter's subscriptions once the fragment leaves its host.
    presenter.disposables.clear()
  }

  override fun onPause() {
    // Animations are paused before super.onPause and resumed after super.onResume.
    resultAnimationHelper.animators.pauseAll()
    achievedAnimationHelper.animationTracker.pauseAll()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    resultAnimationHelper.animators.resumeAll()
    achievedAnimationHelper.animationTracker.resumeAll()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.apply {
      // Depends on onAttach having already set the presenter's view and arg.
      this.view.showReviewFeedback(arg.viewModel)
    }
  }

  override fun close() {
    // Plays the achievement animation on the confetti and icon views bound in onCreateContentView.
    achievedAnimationHelper.animateAchievement(onFinishAnimationListener = {
      // Only requires the presenter to have been injected.
      presenter
    })
  }

  companion object {
    internal const val INITIAL_INDEX = 0
  }
}
