/*
 * Shows the start screen of a review training, where the user picks which set of trainings to
 * review. onAttach injects the presenter and gives it this view, the hosting activity as its
 * transition and the session id, so it must run before the load in onViewCreated. onCreateView
 * inflates the layout and maps three option views to presenter.submitReviewPattern calls.
 * onViewCreated's load subscription belongs to presenter.compositeDisposable and is disposed in
 * onDetach. showCurriculum then fills the texts and enabled states from a TorveRiaStartViewModel.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.start

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.studysapurienglish.everyday.R
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.databinding.FragmentTorveRiaStartBinding
import app.review.training.screen.ReviewErrorHandler
import app.review.training.screen.CurriculumHandler
import app.review.training.screen.TorveRiaPresenter
import app.review.training.screen.TorveRiaTransition
import app.review.training.screen.TorveRiaView
import app.review.training.screen.StartNavigateClickListener
import app.review.training.screen.StartTrainingClickListener
import app.review.training.screen.StartViewDoneRunnable
import app.review.training.screen.StartViewShowConsumer
import review.training.start.TorveRiaStartViewModel
import app.training.injection.TrainingInjector
import app.training.session.TrainingSessionId
import app.lesson.section.CheckMode
import jp.prideno.ecp.android.shared.setClickAction

class LorbeZoTorveRiaStartFragment : BaseFragment(), TorveRiaView {

    /**
     * Set in onCreateView; showCurriculum uses it, so calling that before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTorveRiaStartBinding

    @Inject lateinit var presenter: TorveRiaPresenter

    /**
     * Both values come from the arguments that newInstance stores under the same keys;
     * requireArguments throws if the fragment was created without them.
     */
    private val trainingSessionId: TrainingSessionId by lazy {
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionId
    }

    private val trainingDescriptor: TrainingDescriptorV2.Review by lazy {
        requireNotNull(
            requireArguments().getParcelable<TrainingDescriptorV2.Review>("trainingDescriptor")
        )
    }

    override fun onAttach(context: Context) {
        // The elvis throws when the application is not a ContainerApplication or getComponent
        // yields null, so presenter is never left uninjected.
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(TrainingInjector::class.java)
            ?.injectLorbeZoTorveRiaStartFragment(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
        // The hosting activity must implement TorveRiaTransition, otherwise this cast throws
        // ClassCastException.
        presenter.view = this
        presenter.screenTransition = requireContext() as TorveRiaTransition
        // First access to the lazy property, so the arguments are read here during attach.
        presenter.trainingSessionId = trainingSessionId
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTorveRiaStartBinding.inflate(inflater, container, false)

        // Each option submits its own CheckMode: firstLayout sends Incorrect, secondLayout sends
        // Checked, and titleText sends All.
        binding.firstLayout.setClickAction {
            presenter.submitReviewPattern(CheckMode.Incorrect)
        }
        binding.secondLayout.setClickAction {
            presenter.submitReviewPattern(CheckMode.Checked)
        }
        binding.titleText.setClickAction {
            presenter.submitReviewPattern(CheckMode.All)
        }
        binding.fourthText.setOnClickListener(StartTrainingClickListener(this))

        // thirdText is made visible on every view creation, whatever the layout's default.
        binding.thirdText.visibility = View.VISIBLE
        binding.thirdText.setOnClickListener(StartNavigateClickListener(this))
        return binding.root
    }

    override fun onDetach() {
        // Disposed before super.onDetach, so the zip subscription from onViewCreated cannot
        // deliver results after the fragment leaves its activity.
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // zip emits only when both sources succeed; if either fails, the error handler runs
        // instead. observeOn moves the handlers onto presenter.uiScheduler, and doFinally runs
        // after success, error or disposal.
        super.onViewCreated(view, savedInstanceState)
        // Loads the review state and the curriculum together before showing them
        Singles
            .zip(
                presenter.getTorveRiaWithReviewStateUseCase.loadReviewState(
                    presenter.trainingSessionId,
                    trainingDescriptor
                ),
                presenter.getCurriculumUseCase.execute(
                    trainingDescriptor.parentDescriptor.curriculumId
                )
            )
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(StartViewShowConsumer(presenter))
            .doFinally(StartViewDoneRunnable(presenter))
            .subscribeBy(
                onError = ReviewErrorHandler(presenter),
                onSuccess = CurriculumHandler(presenter)
            )
            .addTo(presenter.compositeDisposable)
    }

    /**
     * Each count is formatted into its string resource; for example, incorrectTrainingsNum 3 fills
     * the incorrect-pattern text, and hasIncorrectTrainings enables firstLayout.
     */
    override fun showCurriculum(viewModel: TorveRiaStartViewModel) {
        binding.fifthText.text = viewModel.title
        binding.subtitleText.text = viewModel.description

        binding.firstText.text = getString(
            R.string.review_training_select_training_pattern__incorrect,
            viewModel.incorrectTrainingsNum
        )
        binding.firstLayout.isEnabled = viewModel.hasIncorrectTrainings

        binding.secondText.text = getString(
            R.string.review_training_select_training_pattern__reviewable,
            viewModel.reviewableTrainingsNum
        )
        binding.secondLayout.isEnabled = viewModel.hasReviewableTrainings

        binding.titleText.text = getString(
            R.string.review_training_select_training_pattern__all,
            viewModel.allTrainingsNum
        )
        // The All option is enabled by canStart, not by a count flag like the other two options.
        binding.titleText.isEnabled = viewModel.canStart

        binding.iconView.setIconViewModel(viewModel.iconViewModel)
    }

    companion object {

        const val INITIAL_POSITION: Int = 0

        /**
         * The bundle keys must match the ones the lazy properties read. The values go into the
         * Bundle as Serializable and Parcelable.
         */
        fun newInstance(
            trainingSessionId: TrainingSessionId, trainingDescriptor: TrainingDescriptorV2.Review
        ) = LorbeZoTorveRiaStartFragment().apply {
            arguments = bundleOf(
                "trainingSessionId" to trainingSessionId,
                "trainingDescriptor" to trainingDescriptor
            )
        }
    }
}
