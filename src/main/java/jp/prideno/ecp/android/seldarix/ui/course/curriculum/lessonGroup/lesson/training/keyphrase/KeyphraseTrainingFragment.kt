/*
 * Runs one keyphrase training item inside the shared training screen. On attach it injects
 * dependencies, passes the session id and item descriptor from its arguments to the view model,
 * and registers the view model as a lifecycle observer. When the view is built, the layout is
 * bound to the view model and the sound and next buttons are wired. onViewCreated then subscribes
 * to the view model's streams: they fill in progress, question content and timer, and send errors,
 * the next item and feedback to the attaching context through KeyphraseTrainingCallbacks. Pausing
 * and resuming for dialogs go to the view model's resource registry.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import app.databinding.KeyphraseTrainingBinding
import app.training.injection.TrainingInjector
import app.training.pause.PauseMode
import app.training.session.TrainingSessionId
import app.keyphrase.listeners.KeyphraseTrainingCallbacks
import app.keyphrase.listeners.KeyphraseTrainingScreen
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import keyphrase.item.KeyphraseItemId
import app.keyphrase.listeners.NextItemClickListener
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment

class KeyphraseTrainingFragment : TrainingFragment(),
        KeyphraseTrainingScreen {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * Set in onAttach by casting the attaching context, so that context must implement
     * KeyphraseTrainingCallbacks or attach fails with ClassCastException.
     */
    lateinit var screenTransition: KeyphraseTrainingCallbacks
    private lateinit var binding: KeyphraseTrainingBinding

    /**
     * Lazy because viewModelFactory only exists after injection in onAttach; touching viewModel
     * earlier fails on the uninitialized lateinit.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(KeyphraseTrainingViewModel::class.java) }
    /**
     * A missing argument makes requireNotNull throw IllegalArgumentException on first access,
     * which happens in onAttach.
     */
    private val sessionId by lazy { TrainingSessionId(requireNotNull(arguments?.getString(ID))) }
    private val descriptor by lazy { requireNotNull(arguments?.getParcelable<TrainingItemDescriptor<KeyphraseItemId>>(DESCRIPTOR)) }

    override val pauseMode: PauseMode
        get() = PauseMode.Normal

    override fun dispatchTrainingState() {
        // Emitting here reaches the errorStateHolder observer in onViewCreated, which asks the
        // callbacks to stop the training.
        viewModel.errorStateHolder.emit()
    }

    override fun onPauseTraining() {
        viewModel.resourceRegistry.pauseForDialog()
    }

    override fun onResumeTraining() {
        viewModel.resourceRegistry.resumeForDialog()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return KeyphraseTrainingBinding.inflate(inflater, container, false)
            .also { binding ->
                binding.lifecycleOwner = this@KeyphraseTrainingFragment
                // The lifecycle owner set above lets LiveData-backed expressions in the layout
                // update with this fragment's lifecycle.
                binding.setViewModel(viewModel)
            }
            .also { binding -> this.binding = binding }
            .also { binding -> binding.questionView.setOnSoundButtonClickedListener(viewModel::onClickSoundButton)}
            .also { binding -> binding.nextButton.setOnClickListener(NextItemClickListener(this)) }
            .root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application as? ContainerApplication
                ?: throw ClassCastException("application must implement ContainerApplication")
        // Injection has to come before the viewModel access below, since building it needs the
        // injected factory.
        application.getComponent(TrainingInjector::class.java)
                .injectKeyphraseTrainingFragment(this)
        lifecycle.addObserver(viewModel)
        screenTransition = context as KeyphraseTrainingCallbacks
        viewModel.trainingSessionId = sessionId
        viewModel.trainingItemDescriptor = descriptor
        // The descriptor's item id is cast, so a descriptor holding any other id type fails here
        // with ClassCastException.
        viewModel.keyphraseTrainingItemId = descriptor.itemId as KeyphraseItemId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observeValue(viewLifecycleOwner)
                { state -> errorHandler.showResult(requireActivity(), state) }
        viewModel.progressLd.observeValue(viewLifecycleOwner) { state -> with(state) {
            setTitle(state.title)
            setNumOfTrainings(state.numOfTrainings)
            setCurrentTrainingNo(state.currentTrainingNo)
        }}
        viewModel.answersLd.observeValue(viewLifecycleOwner) { state -> with(state) {
            binding.questionView.setTitle(trainingTitle)
            binding.questionView.setQuestionItems(questionItems)
            binding.questionView.setHintItem(hintItems)
        }}
        viewModel.audioSourceLd.observeValue(viewLifecycleOwner) { state -> with(state) {
            // The timer stays hidden until an audio source state arrives; it is then shown and
            // reset to that state's time limit.
            binding.timerView.visibility = View.VISIBLE
            binding.timerView.setUp(timeLimitMillis)
        }}
        // Each emitted value updates the remaining time shown on the timer view.
        viewModel.timeLd.observeValue(viewLifecycleOwner, binding.timerView::setRemain)
        viewModel.errorStateHolder.observeUnit(viewLifecycleOwner) { screenTransition.onStopRequested(this) }
        // The emitted value is destructured into session id and item, which go to the callbacks so
        // they can show the next item.
        viewModel.trainingItemLd.observeValue(viewLifecycleOwner) { (sessionId, item)
            -> screenTransition.showNextItem(this, sessionId, item) }
        viewModel.feedbackLd.observeValue(viewLifecycleOwner) { (result, descriptor)
            -> screenTransition.showFeedback(this, result, descriptor) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Argument keys from which sessionId and descriptor are read.
         */
        private const val ID = "trainingSessionId"
        private const val DESCRIPTOR = "trainingItemDescriptor"
    }
}
