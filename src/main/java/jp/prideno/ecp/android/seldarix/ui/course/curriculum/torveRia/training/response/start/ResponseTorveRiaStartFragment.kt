/*
 * Shows the review start screen, where a review session can be started in one of three CheckMode
 * values, each labelled with its count. Work goes through the injected TorveRiaPresenter. onAttach
 * injects it and sets its view, transition, descriptor and session id. onViewCreated then loads
 * review state and curriculum through it, and the result goes to its actions. Subscriptions live
 * in presenter.compositeDisposable, which is cleared on detach.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response.start

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentTorveRiaStartBinding
import app.lesson.section.CheckMode
import app.training.injection.TrainingInjector
import app.training.review.presenter.ErrorHandlerAction
import app.training.review.presenter.TorveRiaPresenter
import app.training.review.presenter.ReviewView
import app.training.review.presenter.ScreenTransition
import app.training.review.presenter.ShowTrainingAction
import app.training.review.presenter.StartScreenBackClickListener
import app.training.review.presenter.StartScreenShowClickListener
import app.training.review.presenter.ViewDismissRunnable
import app.training.review.presenter.ViewErrorAcceptListener
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.shared.setClickAction
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.studysapurienglish.everyday.R
import review.training.start.TorveRiaStartViewModel

class ResponseTorveRiaStartFragment : BaseFragment(), ReviewView {

    /**
     * Injected in onAttach. It is lateinit, so reading it before attach throws.
     */
    @Inject
    lateinit var presenter: TorveRiaPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // Also throws when the fragment has no activity, because a null application fails the
        // check.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java).injectResponseTorveRiaStartFragment(
            this
        )
        // These keys must match the bundle built by the hosting activity. The unchecked casts fail
        // on a missing or mistyped argument.
        val trainingSessionId =
            requireArguments().getSerializable("trainingSessionId") as TrainingSessionId
        val trainingDescriptor =
            requireArguments().getParcelable<Parcelable>("torveRiaDescriptor") as TrainingDescriptorV2.Review
        presenter.view = this
        // Assumes the context is the host activity and that it implements ScreenTransition, as
        // ResponseTorveRiaStartActivity does. Otherwise this cast throws.
        presenter.screenTransition = requireContext() as ScreenTransition
        presenter.trainingDescriptor = trainingDescriptor
        presenter.trainingSessionId = trainingSessionId
    }

    lateinit var binding: FragmentTorveRiaStartBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTorveRiaStartBinding.inflate(inflater, container, false)
        // Each choice starts a session with its own CheckMode. showTrainingItem later enables each
        // choice from a view-model flag.
        binding.firstLayout.setClickAction {
            presenter.startReviewSession(CheckMode.Incorrect)
        }
        binding.secondLayout.setClickAction {
            presenter.startReviewSession(CheckMode.Checked)
        }
        binding.titleText.setClickAction {
            presenter.startReviewSession(CheckMode.All)
        }
        binding.fourthText.setOnClickListener(StartScreenShowClickListener(this))
        binding.thirdText.visibility = View.VISIBLE
        // Set visible here regardless of the layout's own setting.
        binding.thirdText.setOnClickListener(StartScreenBackClickListener(this))

        return binding.root
    }

    /**
     * Each choice shows its count in its label. The incorrect and reviewable choices are enabled
     * by their has-flags, while the all choice is gated by canStart.
     */
    override fun showTrainingItem(viewModel: TorveRiaStartViewModel) {
        binding.apply {
            fifthText.text = viewModel.title
            subtitleText.text = viewModel.description
            firstText.text = getString(
                R.string.review_training_select_training_pattern__incorrect,
                viewModel.incorrectTrainingsNum
            )
            firstLayout.isEnabled = viewModel.hasIncorrectTrainings

            secondText.text = getString(
                R.string.review_training_select_training_pattern__reviewable,
                viewModel.reviewableTrainingsNum
            )
            secondLayout.isEnabled = viewModel.hasReviewableTrainings

            titleText.text = getString(
                R.string.review_training_select_training_pattern__all,
                viewModel.allTrainingsNum
            )
            titleText.isEnabled = viewModel.canStart
            iconView.setIconViewModel(viewModel.iconViewModel)
        }
    }

    /**
     * clear disposes pending loads so no result is delivered after detach. The container stays
     * reusable if the fragment attaches again.
     */
    override fun onDetach() {
        presenter.compositeDisposable.clear()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relies on presenter fields set in onAttach. Both loads run together and succeed only if
        // both succeed; if either fails, its error is delivered instead. Results arrive on
        // presenter.uiScheduler, and doFinally runs after success, error or disposal.
        Singles.zip(
            presenter.getTorveRiaWithReviewStateUseCase.loadReviewState(
                presenter.trainingSessionId,
                presenter.trainingDescriptor
            ),
            presenter.getCurriculumUseCase.getCurriculum(presenter.trainingDescriptor.parentDescriptor.curriculumId)
        )
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(ViewErrorAcceptListener(presenter))
            .doFinally(ViewDismissRunnable(presenter))
            .subscribeBy(ErrorHandlerAction(presenter), ShowTrainingAction(presenter))
            .addTo(presenter.compositeDisposable)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
