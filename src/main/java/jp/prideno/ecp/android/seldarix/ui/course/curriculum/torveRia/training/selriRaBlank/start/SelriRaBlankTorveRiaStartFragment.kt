/*
 * Shows the start screen of a review training and lets the user pick which set of items to train.
 * On attach it injects a presenter and gives it this view, the host as ScreenTransition, and the
 * descriptor and session id from its arguments. Once the view exists, it loads the review state
 * and the curriculum together and subscribes with callbacks built on the presenter. showTraining
 * fills the texts and enables each option by the view model's flags, and each option's click
 * passes a CheckMode to the presenter. Subscriptions live in the presenter's CompositeDisposable,
 * which is disposed on detach.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.start

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.shared.setClickAction
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.lesson.section.CheckMode
import app.training.injection.TrainingInjector
import app.databinding.FragmentTorveRiaStartBinding
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import review.training.start.TorveRiaStartViewModel
import app.training.review.screen.*
import jp.studysapurienglish.everyday.R

class SelriRaBlankTorveRiaStartFragment : BaseFragment(), TorveRiaView {

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application must expose the DI container; any other application type fails at once
        // with ClassCastException.
        val container = activity?.application as? ContainerApplication
                ?: throw ClassCastException("application must implement ContainerApplication")
        container.getComponent(TrainingInjector::class.java).injectSelriRaBlankTorveRiaStartFragment(this)

        // This cast is unchecked: the host activity must implement ScreenTransition, or attaching
        // throws ClassCastException.
        val screenTransition = context as ScreenTransition

        // Reading these lazy properties here resolves them from requireArguments(), so the
        // arguments must already be set when the fragment attaches.
        val trainingDescriptor = descriptor
        val sessionId = sessionId

        presenter.apply {
            view = this@SelriRaBlankTorveRiaStartFragment
            this.screenTransition = screenTransition
            review = trainingDescriptor
            this.sessionId = sessionId
        }
    }

    /**
     * The injector call in onAttach sets this, so every later use depends on onAttach having run
     * first.
     */
    @Inject
    lateinit var presenter: TorveRiaPresenter

    private val sessionId: TrainingSessionV2Id by lazy {
        requireArguments().getSerializable(EXTRA__SESSION_ID) as TrainingSessionV2Id
    }

    private val descriptor: TrainingDescriptorV2.Review by lazy {
        requireArguments().getParcelable<Parcelable>(EXTRA__TRAINING_DESCRIPTOR) as TrainingDescriptorV2.Review
    }

    private lateinit var binding: FragmentTorveRiaStartBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTorveRiaStartBinding.inflate(inflater, container, false)

        // Each option maps to one CheckMode: firstLayout to Incorrect, secondLayout to Checked and
        // titleText to All.
        binding.firstLayout.setClickAction {
            presenter.saveReviewResult(CheckMode.Incorrect)
        }
        binding.secondLayout.setClickAction {
            presenter.saveReviewResult(CheckMode.Checked)
        }
        binding.titleText.setClickAction {
            presenter.saveReviewResult(CheckMode.All)
        }
        binding.fourthText.setOnClickListener(
                SelriRaBlankReviewSecondClickListener(this))
        binding.thirdText.setVisibility(View.VISIBLE)
        binding.thirdText.setOnClickListener(
                SelriRaBlankReviewFirstClickListener(this))
        return binding.root
    }

    override fun onDetach() {
        // Disposing cancels any load still running from onViewCreated, so its callbacks do not run
        // after detach.
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.run {
            // zip emits a single pair only once both Singles succeed; if either one fails, the
            // error goes to onError and no pair is built.
            Singles.zip(
                    getTorveRiaWithReviewStateUseCase.loadReviewState(sessionId, descriptor),
                    getCurriculumUseCase.getCurriculum(descriptor.parentDescriptor.curriculumId)
            )
                    .observeOn(uiScheduler)
                    .doOnSubscribe(SelriRaBlankReviewFirstConsumer(this))
                    .doFinally(SelriRaBlankReviewFirstRunnable(this))
                    .subscribeBy(
                            onError = ShowErrorCallback(this),
                            onSuccess = ShowTrainingCallback(this)
                    )
                    .addTo(compositeDisposable)
        }
    }

    override fun showTraining(viewModel: TorveRiaStartViewModel) {
        binding.apply {
            fifthText.text = viewModel.title
            subtitleText.text = viewModel.description

            // For example, if incorrectTrainingsNum is 3, the count 3 is formatted into the
            // incorrect-pattern string, and the row is enabled only when hasIncorrectTrainings is
            // true.
            firstText.text = getString(R.string.review_training_select_training_pattern__incorrect, viewModel.incorrectTrainingsNum)
            firstLayout.isEnabled = viewModel.hasIncorrectTrainings

            secondText.text = getString(R.string.review_training_select_training_pattern__reviewable, viewModel.reviewableTrainingsNum)
            secondLayout.isEnabled = viewModel.hasReviewableTrainings

            titleText.apply {
                text = getString(R.string.review_training_select_training_pattern__all, viewModel.allTrainingsNum)
                // The all-items option follows canStart instead of a count flag.
                isEnabled = viewModel.canStart
            }

            iconView.setIconViewModel(viewModel.iconViewModel)
        }
    }

    companion object {
        internal const val INITIAL_INDEX = 0
        /**
         * These have the same string values as the activity's keys, so arguments written there are
         * found here.
         */
        internal const val EXTRA__SESSION_ID = "trainingSessionId"
        internal const val EXTRA__TRAINING_DESCRIPTOR = "trainingDescriptor"
    }
}
