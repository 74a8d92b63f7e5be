/*
 * Shows the spell review start screen: it takes the injected presenter and fills it with the
 * session id, the descriptor, itself as view and the host as navigator. It then loads the review
 * state and the curriculum together and renders the counts. onAttach must run first, because
 * onViewCreated and the click handlers read the presenter's fields. Each of the three option rows
 * starts the session in its own CheckMode. The load subscription is kept in the presenter's
 * composite disposable, which onDetach disposes.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.start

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
import jp.prideno.ecp.android.shared.setClickAction
import app.util.OneShotGlobalLayoutListener
import app.training.spell.review.presenter.screen.*
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.lesson.section.CheckMode
import app.training.injection.TrainingInjector
import app.databinding.FragmentTorveRiaStartBinding
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import app.review.spell.IxdeTroStartState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.tutorial.IxdeTroStartTutorialDialog
import review.training.start.TorveRiaStartViewModel
import jp.studysapurienglish.everyday.R

class SpellTorveRiaStartFragment : BaseFragment(),
	ReviewView,
	IxdeTroStartTutorialDialog.OnDismissListener {

	@Inject
	lateinit var presenter: TorveRiaPresenter

	private lateinit var binding: FragmentTorveRiaStartBinding

	override
	fun onAttach(context: Context) {
		super.onAttach(context)
		val application = activity?.application
		// Injection needs the application's component, so any other application type stops the
		// fragment here instead of leaving presenter uninitialised.
		if (application !is ContainerApplication) {
			throw ClassCastException("application must implement ContainerApplication")
		}
		application.getComponent(TrainingInjector::class.java)
			.injectSpellTorveRiaStartFragment(this)
		// These keys match the ones the hosting activity puts in the bundle, and a missing
		// argument bundle makes requireArguments throw.
		val trainingSessionId = requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
		val trainingDescriptor = requireArguments().getParcelable<Parcelable>("trainingDescriptor") as TrainingDescriptorV2.Review
		// The host activity must implement ScreenTransition, or this cast throws.
		val navigator = requireContext() as ScreenTransition
		presenter.view = this
		presenter.screenTransition = navigator
		presenter.trainingSessionId = trainingSessionId
		presenter.trainingDescriptor = trainingDescriptor
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentTorveRiaStartBinding.inflate(inflater, container, false)
		binding.thirdText.visibility = View.VISIBLE
		binding.thirdText.setOnClickListener(SpellTorveRiaStartFirstClickListener(this))
		// firstLayout starts with CheckMode.Incorrect, secondLayout with Checked, and titleText
		// with All.
		binding.firstLayout.setClickAction { presenter.startTrainingSession(CheckMode.Incorrect) }
		binding.secondLayout.setClickAction { presenter.startTrainingSession(CheckMode.Checked) }
		binding.titleText.setClickAction { presenter.startTrainingSession(CheckMode.All) }
		binding.fourthText.setOnClickListener(SpellTorveRiaStartSecondClickListener(this))
		return binding.root
	}

	override fun onDetach() {
		// Disposing cancels the load started in onViewCreated if it is still running, so its
		// callbacks no longer run.
		presenter.compositeDisposable.dispose()
		super.onDetach()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val trainingSessionId = presenter.trainingSessionId
		// This is non-null here because onAttach has already set it from the arguments.
		val trainingDescriptor = presenter.trainingDescriptor!!
		// 非同期データ取得
		Singles.zip(
			presenter.getTorveRiaWithReviewStateUseCase.loadReviewState(trainingSessionId, trainingDescriptor),
			presenter.getCurriculumUseCase.execute(trainingDescriptor.parentDescriptor.curriculumId)
		)
			.observeOn(presenter.uiScheduler)
			.doOnSubscribe(SpellTorveRiaStartFirstConsumer(presenter))
			.doFinally(SpellTorveRiaStartFirstRunnable(presenter))
			.subscribeBy(onError = ErrorDisplayAction(presenter), onSuccess = ShowLessonAction(presenter))
			.addTo(presenter.compositeDisposable)
	}

	override fun onDismissed(from: IxdeTroStartTutorialDialog) {
		presenter.ixdeTroStartSettingTutorialStatePreference.ixdeTroStartState = IxdeTroStartState.SHOWN
	}

	override fun showReviewData(viewModel: TorveRiaStartViewModel) {
		// タイトル
		binding.fifthText.text = viewModel.title
		binding.subtitleText.text = viewModel.description
		// 復習
		binding.firstText.text = getString(R.string.review_training_select_training_pattern__incorrect, viewModel.incorrectTrainingsNum)
		// Each option is enabled only when the view model reports items for it, while its count is
		// still written into the label.
		binding.firstLayout.isEnabled = viewModel.hasIncorrectTrainings
		// 既習問題
		binding.secondText.text = getString(R.string.review_training_select_training_pattern__reviewable, viewModel.reviewableTrainingsNum)
		binding.secondLayout.isEnabled = viewModel.hasReviewableTrainings
		// 全問チェック
		binding.titleText.text = getString(R.string.review_training_select_training_pattern__all, viewModel.allTrainingsNum)
		// titleText is both the label and the click target of the all-items option, so canStart
		// decides whether it can be tapped.
		binding.titleText.isEnabled = viewModel.canStart

		binding.iconView.setIconViewModel(viewModel.iconViewModel)
	}

	override
	fun showTutorial() {
		with(binding.thirdText) {
			// Waits for a layout pass so thirdText has been measured before the tutorial is
			// anchored to it.
			viewTreeObserver.addOnGlobalLayoutListener(
				OneShotGlobalLayoutListener(this, SpellTorveRiaStartTutorialLayoutListener(this, this@SpellTorveRiaStartFragment))
			)
		}
	}

	companion object {
		const val INITIAL_INDEX = 0
	}

}
