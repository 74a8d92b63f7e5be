/*
 * Hosts a read-and-look-up training screen. It inflates a data-bound layout, wires three buttons
 * to view-model actions, and copies view-model streams onto the toolbar, the question composition
 * view, a timer and a looping recording animation. Injection runs in onAttach before the lazy view
 * model is first read, and the view model is then registered as a lifecycle observer and
 * initialized from the fragment arguments. Start and pause events swap the play and replay buttons
 * and start or stop the animation. Navigation events go to the host activity, and pause or resume
 * requests go to the view model's pausables.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.subItem.TrainingSubItemDescriptor
import app.databinding.ReadAndLookUpTrainingBinding
import androidx.databinding.DataBindingUtil
import jp.studysapurienglish.everyday.R
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseMode
import app.seldarix.ui.readandlookup.ReadAndLookUpTrainingEventHandler
import app.seldarix.ui.readandlookup.ReadAndLookUpTrainingListener
import lesson.guide.question.QuestionId
import lesson.guide.question.part.QuestionPartId

class ReadAndLookUpTrainingFragment : TrainingFragment(), ReadAndLookUpTrainingEventHandler {
    /**
     * Set in onAttach by casting the host context, so attaching to an activity that does not
     * implement the listener throws ClassCastException.
     */
    private lateinit var screenTransition: ReadAndLookUpTrainingListener
    private lateinit var binding: ReadAndLookUpTrainingBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * The view model is scoped to this fragment. Its first read, in onAttach, must come after
     * injection, or the lateinit factory is still unset and throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ReadAndLookUpTrainingViewModel::class.java)
    }

    private val trainingSessionId by lazy {
        // If the argument is missing, getSerializable returns null and this cast to a non-null
        // type throws.
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }

    private val subItemDescriptor by lazy {
        // requireNotNull turns a missing descriptor into an IllegalArgumentException at first
        // access.
        requireNotNull(requireArguments().getParcelable<TrainingSubItemDescriptor<QuestionId, QuestionPartId>>("subItemDescriptor"))
    }

    private val isMannerMode by lazy {
        // getBoolean returns false when the key is absent.
        requireArguments().getBoolean("isMannerMode")
    }

    override val pauseMode: PauseMode
        get() = PauseMode.Normal

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lifecycle owner lets layout expressions observe the view model's observable values
        // and stop when this fragment's lifecycle ends.
        binding = DataBindingUtil.inflate<ReadAndLookUpTrainingBinding>(inflater, R.layout.fragment_read_and_look_up_training, container, false).apply {
            lifecycleOwner = this@ReadAndLookUpTrainingFragment
            setViewModel(this@ReadAndLookUpTrainingFragment.viewModel)
        }

        binding.answerButton.setClickAction {
            viewModel.onClickGiveUpButton()
        }

        binding.playButton.setClickAction {
            viewModel.onClickStartRecordButton()
        }

        binding.replayButton.setClickAction {
            viewModel.onClickStopRecordButton()
        }

        binding.animationView.run {
            setAnimation("recording_effect.json")
            // The loop runs until the pause observer calls cancelAnimation.
            repeatCount = ValueAnimator.INFINITE
        }

        return binding.root
    }

    override fun dispatchTrainingState() {
        viewModel.errorEvent.emit()
    }

    override fun onPauseTraining() {
        viewModel.pausables.pauseForDialog()
    }

    override fun onResumeTraining() {
        viewModel.pausables.resumeForDialog()
    }

    override fun onAttach(context: Context) {
        // Injection has to come before addObserver below, because that call is the first read of
        // the lazy view model and needs viewModelFactory.
        super.onAttach(context)
        (activity?.application as? ContainerApplication
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent(TrainingInjector::class.java)
            .injectReadAndLookUpTrainingFragment(this)

        // The view model gets the fragment's lifecycle callbacks, not the view's.
        lifecycle.addObserver(viewModel)

        screenTransition = context as ReadAndLookUpTrainingListener

        // Runs on every attach, after the lazy arguments are resolved. Missing arguments therefore
        // fail here rather than later.
        viewModel.initialize(
            trainingSessionId,
            subItemDescriptor,
            isMannerMode
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer is bound to viewLifecycleOwner. When the view is destroyed and recreated,
        // the old observers are dropped instead of piling up.
        viewModel.events.observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        viewModel.toolbarModel.observeValue(viewLifecycleOwner) {
            setTitle(it.title)
            setNumOfTrainings(it.numOfTrainings)
            setCurrentTrainingNo(it.currentTrainingNo)
        }

        viewModel.question.observeValue(viewLifecycleOwner) {
            binding.compositionView.setTitle(it.trainingTitle)
            binding.compositionView.setQuestionItems(it.questionItems)
            binding.compositionView.setHintItem(it.hintItems)
        }

        viewModel.timerInfo.observeValue(viewLifecycleOwner) { timerInfo ->
            timerInfo ?: return@observeValue
            binding.timerView.visibility = View.VISIBLE
            binding.timerView.setUp(timerInfo.timeLimitMillis)
        }

        // The method reference passes each elapsed-time value straight to the timer's setRemain.
        viewModel.elapsedTime.observeValue(viewLifecycleOwner, binding.timerView::setRemain)

        viewModel.startEvent.observeUnit(viewLifecycleOwner) {
            binding.playButton.visibility = View.GONE
            binding.replayButton.visibility = View.VISIBLE
            binding.animationView.visibility = View.VISIBLE
            binding.animationView.apply {
                // invalidate redraws the view that was just made visible before the looping
                // animation starts.
                invalidate()
                playAnimation()
            }
        }

        viewModel.pauseEvent.observeUnit(viewLifecycleOwner) {
            binding.playButton.visibility = View.VISIBLE
            binding.replayButton.visibility = View.GONE
            binding.animationView.visibility = View.GONE
            // Cancelling stops the infinite loop. Hiding the view alone would not stop it.
            binding.animationView.cancelAnimation()
        }

        viewModel.errorEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onTrainingFinished(this)
        }

        viewModel.nextSubItem.observeValue(viewLifecycleOwner) {
            screenTransition.onItemChanged(this, it)
        }

        viewModel.finishEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onTrainingStarted(this)
        }
    }

    companion object {
        const val UNUSED_INDEX = 0
    }
}
