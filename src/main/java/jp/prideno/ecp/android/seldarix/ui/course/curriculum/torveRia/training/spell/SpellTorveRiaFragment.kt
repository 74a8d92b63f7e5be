/*
 * Runs spell review training as a FeedbackView driven by an injected ReviewFeedbackPresenter,
 * swapping child fragments in the container between an item fragment and a result fragment.
 * onAttach injects the presenter and wires in this view, the host navigator, the session id and
 * the descriptor. onViewCreated then registers the child result listeners and starts the
 * presenter. A finish result from any child reaches onNextRequested, which picks the presenter
 * callback from the current child's class. Pause, resume, start and stop are forwarded to the
 * presenter and its store, and onDetach releases its state and subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.lesson.spell.item.SpellItemId
import app.training.review.feedback.FeedbackScreenTransition
import app.training.review.feedback.FeedbackView
import app.training.review.feedback.ReviewFeedbackPresenter
import app.training.injection.TrainingInjector
import app.databinding.CompositionFrameHolderAlt
import lesson.type.LessonType
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseMode
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.IxdeTroItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.IxdeTroResultFragment
import app.training.toolbar.model.TrainingToolbarModel
import app.ui.databinding.ProgressBarBinding
import jp.studysapurienglish.everyday.R

class SpellTorveRiaFragment: TrainingFragment(), FeedbackView {

	companion object {

		const val INITIAL_STATE = 0
	}

	lateinit var binding: CompositionFrameHolderAlt

	@Inject
	lateinit var presenter: ReviewFeedbackPresenter

	/** トレーニングのセッションID */
	private val trainingSessionIdLazy: Lazy<TrainingSessionV2Id> = lazy { requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id }

	/**
	 * Missing descriptor argument throws IllegalArgumentException on first access, which onAttach
	 * triggers.
	 */
	private val trainingDescriptorLazy: Lazy<TrainingDescriptorV2.Review> = lazy { requireArguments().getParcelable<TrainingDescriptorV2.Review>("trainingDescriptor") ?: throw IllegalArgumentException("Required value was null.") }

	override fun showTitle(title: String) {
		setTitle(title)
	}

	/**
	 * Messages reuse the title setter, and score and progress map onto the training count and
	 * current number setters inherited from TrainingFragment.
	 */
	override fun showMessage(messageId: String) = setTitle(messageId)

	override fun setScore(score: Int) = setNumOfTrainings(score)

	override fun setProgress(curriculumItemRepetition: Int) = setCurrentTrainingNo(curriculumItemRepetition)

	/**
	 * Pause mode follows the visible child: an item fragment gives PauseMode.TorveRia, while the
	 * result fragment or no known child gives PauseMode.Normal.
	 */
	override val pauseMode: PauseMode get() {
		return when (presenter.let { getFragmentType() }) {
			FeedbackView.ItemKind.Item -> PauseMode.TorveRia
			FeedbackView.ItemKind.Commentary -> PauseMode.Normal
			FeedbackView.ItemKind.Unknown -> PauseMode.Normal
		}
	}

	/**
	 * The empty state shows the result fragment, tagged like the item fragment so that
	 * getFragmentType can classify it as Commentary.
	 */
	override fun showEmptyState() {
		childFragmentManager.beginTransaction().also {
			it.setCustomAnimations(
				R.anim.training_item_fragment_enter_delay,
				R.anim.training_item_fragment_exit_delay,
			)
			it.replace(
				R.id.container,
				IxdeTroResultFragment().apply {
					arguments = Bundle().also {
						it.putSerializable("trainingSessionId", this@SpellTorveRiaFragment.getTrainingSessionId())
						it.putParcelable("trainingDescriptor", this@SpellTorveRiaFragment.trainingDescriptorLazy.value)
						it.putSerializable("trainingConfigType", LessonType.Review)
					}
				},
				"TAG_TRAINING_ITEM_FRAGMENT"
			)
			it.commit()
		}
	}

	/**
	 * Builds the binding by hand and throws NullPointerException naming the resource if the
	 * container or progress bar view is missing; the root must be a FrameLayout.
	 */
	override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.fragment_spell_review_training, container, false).also { view ->
			val frameLayout: FrameLayout? = view.findViewById<FrameLayout>(R.id.container)
			if (frameLayout == null) {
				val resourceName = view.getResources().getResourceName(R.id.container)
				throw NullPointerException("Missing required view with ID: $resourceName")
			}
			val progressbarBindingView = view.findViewById<View>(R.id.progressbar_binding)
			if (progressbarBindingView == null) {
				val resourceName = view.getResources().getResourceName(R.id.progressbar_binding)
				throw NullPointerException("Missing required view with ID: $resourceName")
			}
			binding = CompositionFrameHolderAlt(view as FrameLayout, frameLayout, ProgressBarBinding.bind(progressbarBindingView))
		}
	}

	/**
	 * For example, while an IxdeTroItemFragment is showing, a finish result calls
	 * presenter.onItemFinished().
	 */
	fun onNextRequested() {
		when (getFragmentType()) {
			FeedbackView.ItemKind.Item -> presenter.onItemFinished()
			FeedbackView.ItemKind.Commentary -> presenter.onResultFinished()
			FeedbackView.ItemKind.Unknown -> presenter.onUnexpectedState()
		}
	}

	/**
	 * The presenter stops before the base class, and onStartTraining starts it after the base
	 * class, so it is active only while the base training is running.
	 */
	override fun onStopTraining() {
		presenter.stop()
		super.onStopTraining()
	}

	override fun onStartTraining() {
		super.onStartTraining()
		presenter.start()
	}

	fun getFragmentType(): FeedbackView.ItemKind {
		val fragmentType = getTrainingItemFragment()?.let {
			// Exact class comparison: a subclass of either child fragment is classified as
			// Unknown, and no child at all also yields Unknown.
			return@let when (it.javaClass) {
				IxdeTroItemFragment::class.java -> FeedbackView.ItemKind.Item
				IxdeTroResultFragment::class.java -> FeedbackView.ItemKind.Commentary
				else -> FeedbackView.ItemKind.Unknown
			}
		}
		return fragmentType ?: FeedbackView.ItemKind.Unknown
	}

	fun getTrainingSessionId(): TrainingSessionV2Id = this.trainingSessionIdLazy.value

	/**
	 * Relies on binding, which is set only in onCreateContentView.
	 */
	override fun showProgress() {
		binding.progressBarBinding.progressLayout.visibility = View.VISIBLE
	}

	override fun hideProgress() {
		binding.progressBarBinding.progressLayout.visibility = View.GONE
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)

		// inject
		val applicationContext = requireActivity().application
		// Injection needs the application's component container; any other application class stops
		// attachment here.
		if (applicationContext !is ContainerApplication) {
			throw ClassCastException("application must implement ContainerApplication")
		}
		applicationContext.getComponent(TrainingInjector::class.java).apply {
			injectSpellTorveRiaFragment(this@SpellTorveRiaFragment)
		}

		// The host activity must implement FeedbackScreenTransition; SpellTorveRiaActivity does.
		val screenTransition = requireContext() as FeedbackScreenTransition
		// These assignments must follow injection, because presenter is lateinit until then.
		presenter.view = this
		presenter.navigator = screenTransition
		presenter.trainingSessionId = getTrainingSessionId()
		presenter.trainingDescriptor = trainingDescriptorLazy.value
	}

	override fun onDetach() {
		// Unregisters the feedback state from the store, if one was created, before disposing the
		// presenter's subscriptions.
		presenter.feedbackState?.let { presenter.feedbackStore.unregister(it) }
		presenter.compositeDisposable.dispose()
		super.onDetach()
	}

	override fun onPause() {
		presenter.feedbackStore.pauseForLifecycle()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		presenter.feedbackStore.resumeForLifecycle()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// set listeners
		childFragmentManager.setFragmentResultListener("requestKeyIxdeTroItemFragmentFinishItem", viewLifecycleOwner) { _, _ -> onNextRequested() }
		childFragmentManager.setFragmentResultListener("requestKeyIxdeTroResultFragmentFinishItem", viewLifecycleOwner) { _, _ -> onNextRequested() }

		// create pause state and start playing the review training
		presenter.onViewCreated()
	}

	/**
	 * Each item replaces the current child under the same tag, with delayed enter and exit
	 * animations.
	 */
	override fun showItem(trainingItemDescriptor: TrainingItemDescriptor<SpellItemId>) {
		childFragmentManager.beginTransaction().also {
			it.setCustomAnimations(
				R.anim.training_item_fragment_enter_delay,
				R.anim.training_item_fragment_exit_delay,
			)
			it.replace(
				R.id.container,
				IxdeTroItemFragment.newInstance(getTrainingSessionId(), trainingItemDescriptor, LessonType.Review),
				"TAG_TRAINING_ITEM_FRAGMENT"
			)
			it.commit()
		}
	}
}
