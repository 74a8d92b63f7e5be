/*
 * Shows the result screen after a training. It inflates a confetti layout, gives two animation
 * helpers the views they drive, and sets up the presenter in onAttach with the host screen, this
 * view, the training and the feedback data. When the view is created, it renders the feedback,
 * logs the correct rate and learning time, runs the completion-count use case, and starts one Rx
 * chain that opens dialogs in turn. Dialog callbacks push events into the presenter's dialog
 * streams. Animations follow pause, resume and destroy-view, and the presenter's disposables are
 * released on detach.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.ConfettiLayoutBinding
import app.selverix.continuous.listeners.ContinuousLearningDaysView
import app.promote.review.dialog.ReviewDialogContract
import app.training.feedback.screen2.AchievementView
import app.training.feedback.screen2.ContinuousDialogFunction
import app.training.feedback.screen2.EmptyAction
import app.training.feedback.screen2.FeedbackPresenter
import app.training.feedback.screen2.FeedbackView
import app.training.feedback.screen2.NextClickListener
import app.training.feedback.screen2.ResultStateZipper
import app.training.feedback.screen2.ResultView
import app.training.feedback.screen2.ResultViewHolder
import app.training.feedback.screen2.ReturnErrorHandler
import app.training.feedback.screen2.RetryClickListener
import app.training.feedback.screen2.RetryDialogFunction
import app.training.feedback.screen2.ThrowableIgnoreAction
import app.training.feedback.screen2.TrainingFlagHandler
import app.brinero.ui.BrineRoView
import app.training.pause.PauseMode
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.selverix.ui.continuous.ContinuousLearningDaysDialog
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoDialog
import jp.prideno.ecp.android.seldarix.ui.promoteReview.PromoteReviewDialog
import jp.studysapurienglish.everyday.R
import app.brinero.ui.BrineRoListener

@AndroidEntryPoint
internal class TrainingResultFragment : Hilt_TrainingResultFragment(),
    FeedbackView,
    PromoteReviewDialog.PromoteReviewDialogListener,
    ContinuousLearningDaysDialog.ContinuousLearningDaysDialogListener,
    BrineRoDialog.OnClickListener {

    companion object {

        /**
         * Both setTargetFragment calls pass this code, so the continuous-days dialog and the
         * review dialog share it.
         */
        const val REQUEST_CODE = 0
    }

    /**
     * Hilt fills this in during super.onAttach, which is why onAttach sets the presenter's fields
     * only after that call.
     */
    @Inject
    lateinit var presenter: FeedbackPresenter

    private lateinit var binding: ConfettiLayoutBinding

    private lateinit var resultAnimationHelper: ResultViewHolder

    private lateinit var achievedAnimationHelper: AchievementView

    /**
     * Read lazily, first in onAttach. requireArguments throws if there are no arguments, and a
     * missing key throws IllegalArgumentException.
     */
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        requireArguments().getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor")
            ?: throw IllegalArgumentException("Required value was null.")
    }

    private val trainingFeedbackViewModel: TrainingFeedbackViewModel by lazy {
        requireArguments().getParcelable<TrainingFeedbackViewModel>("trainingFeedbackViewModel")
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Both helpers must be built here, because the pause, resume and destroy-view hooks use these
     * lateinit fields without checking them.
     */
    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ConfettiLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        // The secondary button gets the retry listener and the primary button gets the next
        // listener. Both listeners receive this fragment.
        binding.secondaryButton.setOnClickListener(RetryClickListener(this))
        binding.primaryButton.setOnClickListener(NextClickListener(this))

        val resultBinding = binding.resultBinding
        resultAnimationHelper = ResultViewHolder(
            resultBinding.medalImageView,
            resultBinding.correctRateBarView,
            resultBinding.numOfCorrectTrainingsTextView,
            resultBinding.numOfTrainingsTextView,
            resultBinding.correctRateTextView,
            resultBinding.messageTitleTextView,
            resultBinding.messageTextView,
            resultBinding.achievedContainer,
            resultBinding.targetTimeTextView,
            resultBinding.thisWeekLearningTimeHourTextView,
            resultBinding.thisWeekLearningTimeHourSuffixTextView,
            resultBinding.thisWeekLearningTimeMinuteTextView,
            resultBinding.thisWeekLearningTimeMinuteSuffixTextView,
            resultBinding.thisTrainingLearningTimeHourTextView,
            resultBinding.thisTrainingLearningTimeHourSuffixTextView,
            resultBinding.thisTrainingLearningTimeMinuteTextView,
            resultBinding.thisTrainingLearningTimeMinuteSuffixTextView,
            resultBinding.thisTrainingLearningTimeSecondTextView,
            resultBinding.thisTrainingLearningTimeSecondSuffixTextView
        )

        // The achieved container and the four this-week time views are also passed to
        // ResultViewHolder, so both helpers animate the same views.
        achievedAnimationHelper = AchievementView(
            binding.confettiView,
            binding.iconView,
            resultBinding.achievedContainer,
            resultBinding.thisWeekLearningTimeHourTextView,
            resultBinding.thisWeekLearningTimeHourSuffixTextView,
            resultBinding.thisWeekLearningTimeMinuteTextView,
            resultBinding.thisWeekLearningTimeMinuteSuffixTextView
        )

        return binding.root
    }

    /**
     * Only forwards to the presenter. The fragment does no closing itself.
     */
    fun closeResult() {
        presenter.onClose()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement ResultView, or attaching throws ClassCastException. All
        // four fields are set before onViewCreated reads them.
        presenter.screenTransition = context as ResultView
        presenter.view = this
        presenter.training = trainingDescriptor
        presenter.feedbackViewModel = trainingFeedbackViewModel
    }

    override fun onDestroyView() {
        // Stops both helpers' animations before the view hierarchy is released, because they hold
        // references to the binding's views.
        resultAnimationHelper.animators.cancelAll()
        achievedAnimationHelper.animationTracker.cancelAll()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Ends the chains added in onViewCreated. Anything added to a disposed CompositeDisposable
        // later is disposed at once.
        presenter.disposables.dispose()
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        resultAnimationHelper.animators.pauseAll()
        achievedAnimationHelper.animationTracker.pauseAll()
    }

    override fun onResume() {
        super.onResume()
        resultAnimationHelper.animators.resumeAll()
        achievedAnimationHelper.animationTracker.resumeAll()
    }

    /**
     * A fixed value, whatever the training or result is.
     */
    override val pauseMode: PauseMode get() {
        return PauseMode.Normal
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Goes through presenter.view, which onAttach set to this fragment.
        presenter.view.showFeedback(presenter.feedbackViewModel)

        presenter.tracker.apply {
            // Scaled by 100 before logging, so a fractional rate of 0.8 is logged as a score of
            // 80.
            val correctRate = presenter.feedbackViewModel.trainingResultViewModel.correctRate * 100
            logEventWithParams("【画面】正答率", hashMapOf("score" to correctRate))
            logEventWithParams("【画面】学習時間", hashMapOf("time" to
                presenter.feedbackViewModel.trainingResultLearningTimeViewModel.thisTrainingLearningSec))
        }

        // Runs on its own. Errors are ignored, and the dialog chain below does not wait for it.
        presenter.countTrainingCompleteUseCase.execute()
            .observeOn(presenter.uiScheduler)
            .subscribeBy(onError = ThrowableIgnoreAction, onComplete = EmptyAction)
            .addTo(presenter.disposables)

        // Each step is a flatMap, so a step starts only after the one before it emits. The steps
        // run in this order: zip the training with click events, switch to the UI scheduler for
        // the dialog steps, then the continuous-days or review step, then the retry step. The
        // success and error handlers both get the presenter.
        Single.just(presenter.training)
            .flatMap(
                ResultStateZipper(
                    presenter.clickEvents,
                    presenter
                )
            )
            // 継続学習日数またはレビュー依頼の表示
            .observeOn(presenter.uiScheduler)
            .flatMap(
                ContinuousDialogFunction(presenter)
            )
            // Retry promotion表示
            .flatMap(RetryDialogFunction(presenter))
            .subscribeBy(onError = ReturnErrorHandler(presenter), onSuccess = TrainingFlagHandler(presenter))
            .addTo(presenter.disposables)
    }

    /**
     * Opens the continuous learning days dialog with From.Training under "FromKey". Its target
     * fragment sends the listener callbacks back here.
     */
    override fun showProgress() {
        val from = ContinuousLearningDaysDialog.From.Training
        val continuousLearningDaysDialog = ContinuousLearningDaysDialog()
        continuousLearningDaysDialog.setTargetFragment(this, REQUEST_CODE)
        continuousLearningDaysDialog.arguments = bundleOf("FromKey" to from)
        continuousLearningDaysDialog.show(
            parentFragmentManager, "continuousLearningDaysDialog"
        )
    }

    /**
     * Completes dialogEvents, whatever view reports it.
     */
    override fun onViewAttached(from: ContinuousLearningDaysView) {
        presenter.dialogEvents.onComplete()
    }

    override fun showFeedback(viewModel: TrainingFeedbackViewModel) {
        // Scorable results show the question counts and the correct-rate title. Otherwise the
        // counts are hidden and the finish-rate title is used.
        if (viewModel.trainingResultViewModel.isScorable) {
            binding.resultBinding.questionNumContainer.visibility = View.VISIBLE
            binding.resultBinding.correctRateTitleView.setTitle(R.string.training_result__correct_rate)
        } else {
            binding.resultBinding.questionNumContainer.visibility = View.GONE
            binding.resultBinding.correctRateTitleView.setTitle(R.string.training_result__finish_rate)
        }

        // The trailing lambda is passed to bind after the result data. When isWeekBehindPlan is
        // true, it calls showErrorDialog, which plays the achievement animation.
        resultAnimationHelper.bind(
            viewModel.trainingResultViewModel,
            viewModel.trainingResultLearningTimeViewModel
        ) {
            // 目標達成時は達成アニメーションを再生する
            if (presenter.feedbackViewModel.trainingResultLearningTimeViewModel.isWeekBehindPlan()) {
                presenter.view.showErrorDialog()
            }
        }
    }

    override fun showErrorDialog() {
        // Passes a lambda that returns the presenter.
        achievedAnimationHelper.animateAchievement { presenter }
    }

    override fun showTraining(trainingDescriptor: TrainingDescriptorV2.Normal) {
        // Shown on childFragmentManager, so this fragment receives the BrineRoListener
        // callbacks.
        val dialog = BrineRoDialog()
        // Uses the same "trainingDescriptor" key that this fragment reads from its own arguments.
        val args = bundleOf(
            "trainingDescriptor" to trainingDescriptor,
        )
        dialog.arguments = args
        dialog.show(childFragmentManager, "BrineRoDialog")
    }

    /**
     * Sends RetryDialogEvent.Retry into the presenter's retry stream.
     */
    override fun onDismissRequested(from: BrineRoView) {
        presenter.retryDialogEvents.onSuccess(FeedbackPresenter.RetryDialogEvent.Retry)
    }

    /**
     * Sends RetryDialogEvent.Next into the presenter's retry stream.
     */
    override fun onRetryRequested(from: BrineRoView) {
        presenter.retryDialogEvents.onSuccess(FeedbackPresenter.RetryDialogEvent.Next)
    }

    override fun hideProgress() {
        // Opens the review dialog on the parent fragment manager. Its target fragment routes the
        // choices to the three callbacks below.
        PromoteReviewDialog().apply {
            setTargetFragment(this@TrainingResultFragment, REQUEST_CODE)
        }.show(parentFragmentManager, "promoteReviewDialog")
    }

    /**
     * Each review choice sends one ReviewDialogEvent. Rate now sends Inquiry, remind later sends
     * PlayStore, and no thanks sends No.
     */
    override fun onRateNow(from: ReviewDialogContract) {
        presenter.reviewDialogEvents.onSuccess(FeedbackPresenter.ReviewDialogEvent.Inquiry)
    }

    override fun onRemindLater(from: ReviewDialogContract) {
        presenter.reviewDialogEvents.onSuccess(FeedbackPresenter.ReviewDialogEvent.PlayStore)
    }

    override fun onNoThanks(from: ReviewDialogContract) {
        presenter.reviewDialogEvents.onSuccess(FeedbackPresenter.ReviewDialogEvent.No)
    }
}
