/*
 * Shows one spelling-training item and carries out the presenter's SpellPlaybackView callbacks on
 * its views. The arguments from newInstance are read lazily and copied into the injected presenter
 * in onAttach. onViewCreated then wires the click listeners, registers a pause-duration pausable
 * and zips three loads, whose combined result goes to StartItemHandler on the UI scheduler. The
 * ChoiceMode stored by showChoiceMode decides which controls later callbacks show, enable or fill.
 * After an answer, a one-second delayed message asks the presenter to record the finish time, and
 * finishItem hands the descriptor to the parent as a fragment result.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.ui.handler.DeferredHandler
import app.ui.diff.DividerDecoration
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.lesson.spell.item.SpellItemId
import app.lesson.spell.choice.EmptyChoice
import app.training.injection.TrainingInjector
import app.databinding.QuizBinding as FragmentIxdeTroItemBinding
import jp.prideno.ecp.android.seldarix.domain.config.TrainingConfigType
import lesson.choice.ChoiceMode
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.item.TrainingItemFragment
import app.training.pause.PauseDurationPausable
import ixdetro.choice.ChoiceListAdapter
import ixdetro.choice.ChoiceSelectListener
import ixdetro.choice.ChoiceViewModel
import ixdetro.choice.ChoiceViewModelMapper
import jp.studysapurienglish.everyday.R
import app.training.spell.playback.FinishItemForceReference
import app.training.spell.playback.FinishItemReference
import app.training.spell.playback.IxdeTroItemViewModel
import app.training.spell.playback.SpellItemCheckClickListener
import app.training.spell.playback.SpellItemDisableInputClickListener
import app.training.spell.playback.SpellItemEnableInputClickListener
import app.training.spell.playback.SpellItemNextClickListener
import app.training.spell.playback.SpellItemRetryClickListener
import app.training.spell.playback.SpellItemSkipClickListener
import app.training.spell.playback.SpellItemStartClickListener
import app.training.spell.playback.SpellPlaybackPresenter
import app.training.spell.playback.SpellPlaybackView
import app.training.spell.playback.StartItemHandler
import app.training.spell.playback.PresenterErrorHandler
import app.training.spell.playback.ScreenTransition

/**
 * onAttach throws unless the application implements ContainerApplication and the host context
 * implements ScreenTransition.
 */
class IxdeTroItemFragment : TrainingItemFragment(R.layout.fragment_spell_training_item),
    SpellPlaybackView {

    /**
     * Bound in onViewCreated, so a view callback that arrives earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentIxdeTroItemBinding

    /**
     * Injected in onAttach, so it must not be read before attach.
     */
    @Inject
    lateinit var presenter: SpellPlaybackPresenter

    /**
     * Stays null until showItem and is replaced on each showItem call, which is why disableChoices
     * and showCorrect reach it through safe calls.
     */
    private var choiceListAdapter: ChoiceListAdapter? = null
    /**
     * Stays null until showChoiceMode runs. A null value takes the non-NORMAL branch in
     * setStartPhase but is skipped entirely in bindItem.
     */
    private var choiceMode: ChoiceMode? = null

    /**
     * Its weak target is reset to this fragment in every onResume.
     */
    private val handler = FragmentHandler()

    /**
     * First read in onAttach, and the cast fails when the key is missing, so the fragment must be
     * built through newInstance.
     */
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }

    /**
     * The value sits under the "trainingItemId" key, and requireNotNull throws
     * IllegalArgumentException when it is absent.
     */
    private val trainingItemDescriptor: TrainingItemDescriptor<SpellItemId> by lazy {
        requireNotNull(requireArguments().getParcelable<TrainingItemDescriptor<SpellItemId>>("trainingItemId"))
    }

    private val trainingConfigType: TrainingConfigType by lazy {
        requireArguments().getSerializable("trainingConfigType") as TrainingConfigType
    }

    // Finishes the current item when the delayed message is delivered.
    class FragmentHandler : DeferredHandler<IxdeTroItemFragment>() {
        /**
         * When the target has already been cleared, getTarget() returns null and the message is
         * dropped without calling the presenter.
         */
        override fun onMessage(message: Message) {
            getTarget()?.apply {
                // The reference wraps the view that onAttach gave the presenter.
                val p = presenter
                p.recordFinishItemTime(FinishItemReference(p.view))
            }
        }
    }

    companion object {

        /**
         * The bundle keys written here must match the ones the three lazy properties read.
         */
        fun newInstance(
            trainingSessionId: TrainingSessionV2Id,
            trainingItemDescriptor: TrainingItemDescriptor<SpellItemId>,
            trainingConfigType: TrainingConfigType
        ): IxdeTroItemFragment {
            val fragment = IxdeTroItemFragment()
            fragment.arguments = bundleOf(
                "trainingSessionId" to trainingSessionId,
                "trainingItemId" to trainingItemDescriptor,
                "trainingConfigType" to trainingConfigType
            )
            return fragment
        }

        /**
         * One second, that is 1000 ms, between an answer being submitted and the finish time being
         * recorded.
         */
        private val DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1L)
    }

    /**
     * NORMAL shows Check and hides Retry, and NO_CHOICE does the opposite. The stored mode steers
     * setStartPhase, bindItem and showSkippedAnswer, so this must be called before them.
     */
    override fun showChoiceMode(ixdeTroType: ChoiceMode) {
        this.choiceMode = ixdeTroType
        when (ixdeTroType) {
            ChoiceMode.NORMAL -> {
                binding.includeBottom.checkButton.visibility = View.VISIBLE
                binding.includeMiddle.retryButton.visibility = View.GONE
            }
            ChoiceMode.NO_CHOICE -> {
                binding.includeBottom.checkButton.visibility = View.GONE
                binding.includeMiddle.retryButton.visibility = View.VISIBLE
            }
        }
    }

    override fun clearFeedback() {
        binding.scoreView.visibility = View.GONE
    }

    /**
     * Hides Next and reveals the input area, the meaning and the part of speech that bindItem
     * filled in but left invisible.
     */
    override fun showRetry() {
        binding.includeTop.nextButton.visibility = View.GONE
        binding.includeTop.inputArea.visibility = View.VISIBLE
        binding.includeMiddle.wordJaText.visibility = View.VISIBLE
        binding.includeMiddle.partOfSpeechText.visibility = View.VISIBLE
    }

    /**
     * Shuffling with viewModel.random lets a seeded generator repeat the order. EmptyChoice is
     * added after the shuffle, so it is always last: choices A, B, C could become C, A, B, Empty.
     */
    override fun showItem(viewModel: IxdeTroItemViewModel) {
        val context = requireContext()
        val choices = viewModel.choiceViewModels
            .shuffled(viewModel.random)
            .plus(ChoiceViewModelMapper.toViewModel(requireContext(), EmptyChoice()))

        val choiceListAdapter = ChoiceListAdapter(context, choices)
        // The listener removes itself before forwarding, so only the first tap reaches
        // presenter.onChoiceSelected.
        choiceListAdapter.selectListener = object : ChoiceSelectListener {
            override fun onChoiceSelected(choiceViewModel: ChoiceViewModel) {
                choiceListAdapter.selectListener = null
                presenter.onChoiceSelected(choiceViewModel.choiceId)
            }
        }
        // Kept so that disableChoices, showCorrect and showIncorrect can reach the current list.
        this.choiceListAdapter = choiceListAdapter

        binding.recyclerView.adapter = choiceListAdapter
    }

    override fun showSecondModeLayout() {
        binding.spaceView.visibility = View.GONE
    }

    override fun setupView() {
        val presenter = this.presenter
        // The presenter gets back its own view, wrapped in FinishItemForceReference.
        presenter.dispatch(FinishItemForceReference(presenter.view))
    }

    override fun finishItemForce() = requestForceFinish()

    override fun setupListeners() {
        // Pausing the registry also pauses the PauseDurationPausable added in onViewCreated.
        // startTraining resumes it.
        presenter.pausableRegistry.pause()
    }

    override fun startTraining() {
        presenter.pausableRegistry.resume()
    }

    /**
     * Both buttons get the same selected state, so whichever one the choice mode shows reflects
     * playback.
     */
    override fun setPlaybackState(state: SpellPlaybackView.PlaybackState) {
        when (state) {
            SpellPlaybackView.PlaybackState.Playing -> {
                binding.includeBottom.checkButton.isSelected = true
                binding.includeMiddle.retryButton.isSelected = true
            }
            SpellPlaybackView.PlaybackState.Pausing -> {
                binding.includeBottom.checkButton.isSelected = false
                binding.includeMiddle.retryButton.isSelected = false
            }
        }
    }

    /**
     * Standby disables and hides the controls of the current mode, and Start enables and shows
     * them again. This fragment sets the Next, disable-input and enable-input listeners only on
     * Start in non-NORMAL mode, and it sets them again on every Start.
     */
    override fun setStartPhase(trainingState: SpellPlaybackView.StartPhase) {
        when (trainingState) {
            SpellPlaybackView.StartPhase.Standby -> {
                if (choiceMode == ChoiceMode.NORMAL) {
                    binding.includeBottom.checkContainer.isEnabled = false
                    binding.recyclerView.visibility = View.INVISIBLE
                } else {
                    binding.includeMiddle.confirmButton.isEnabled = false
                    binding.includeTop.nextButton.isEnabled = false
                    binding.includeTop.choicesArea.visibility = View.INVISIBLE
                }
            }
            SpellPlaybackView.StartPhase.Start -> {
                if (choiceMode == ChoiceMode.NORMAL) {
                    binding.includeBottom.checkContainer.isEnabled = true
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.includeMiddle.confirmButton.isEnabled = true
                    binding.includeTop.nextButton.isEnabled = true
                    binding.includeTop.choicesArea.visibility = View.VISIBLE
                    binding.includeTop.nextButton.setOnClickListener(
                        SpellItemNextClickListener(this)
                    )
                    binding.includeTop.disableInputButton.setOnClickListener(
                        SpellItemDisableInputClickListener(this)
                    )
                    binding.includeTop.enableInputButton.setOnClickListener(
                        SpellItemEnableInputClickListener(this)
                    )
                }
            }
        }
    }

    override fun showDirective(directive: String) {
        binding.cardTitleBar.title = directive
    }

    override fun hideContent() {
        binding.titleView.visibility = View.GONE
    }

    /**
     * showLimit sets the total time, and updateProgress later passes only the remaining
     * milliseconds.
     */
    override fun showLimit(limitMillis: Long) {
        binding.timerView.setUp(limitMillis)
    }

    override fun showFirstModeLayout() {
        binding.spaceView.visibility = View.VISIBLE
    }

    override fun updateProgress(millis: Long) {
        binding.timerView.setRemain(millis)
    }

    override fun showSecondModeControls() {
        binding.scoreView.visibility = View.VISIBLE
    }

    /**
     * A null activity yields a null application, which also throws. Injection has to come first
     * because presenter is lateinit. The arguments are then copied in, since onViewCreated reads
     * them back from the presenter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application
            .getComponent(TrainingInjector::class.java)
            .injectIxdeTroItemFragment(this)
        // Throws ClassCastException when the host context does not implement ScreenTransition.
        val transition = context as ScreenTransition
        val sessionId = trainingSessionId
        val itemDescriptor = trainingItemDescriptor
        val configType = trainingConfigType
        presenter.apply {
            view = this@IxdeTroItemFragment
            screenTransition = transition
            trainingConfigType = configType
            trainingSessionId = sessionId
            trainingItemDescriptor = itemDescriptor
        }
    }

    /**
     * The handler is marked paused before the registry hears of the host pause and before
     * super.onPause.
     */
    override fun onPause() {
        handler.apply {
            paused = true
        }
        val presenter = this.presenter
        presenter.pausableRegistry.onHostPause()
        super.onPause()
    }

    /**
     * The old weak reference is cleared and replaced with this instance before flush(), so
     * anything flush delivers reaches this fragment's presenter.
     */
    override fun onResume() {
        super.onResume()
        val presenter = this.presenter
        presenter.pausableRegistry.onHostResume()
        handler.apply {
            target?.clear()
            target = WeakReference(this@IxdeTroItemFragment)
            flush()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come first, because every later line and all view callbacks use binding.
        binding = FragmentIxdeTroItemBinding.bind(view)
        binding.includeBottom.checkButton.setOnClickListener(SpellItemCheckClickListener(this))
        binding.includeMiddle.retryButton.setOnClickListener(SpellItemRetryClickListener(this))

        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                ContextCompat.getDrawable(requireContext(), R.drawable.shape__divider)
            )
        )

        binding.scoreView.setOnClickListener(SpellItemStartClickListener(this))
        binding.titleView.setOnClickListener(SpellItemSkipClickListener(this))

        val presenter = this.presenter
        // Each view creation makes a new stopwatch. The pausable wrapping it is registered for
        // pause and resume and also stored on the presenter.
        val stopwatch = presenter.pauseDurationRecorderFactory.create()
        val pausable = PauseDurationPausable(stopwatch)
        presenter.pausableRegistry.add(pausable)
        presenter.pauseDurationPausable = pausable

        val playItems = presenter.playSpellItemsUseCaseFactory.loadAnswers(
            presenter.trainingSessionId,
            presenter.trainingItemDescriptor.trainingDescriptor
        )
        val answerMode = presenter.getAnswerModeUseCase.load(presenter.trainingConfigType)
        val ixdeTroType = presenter.getIxdeTroTypeUseCase.fetchReview(presenter.trainingConfigType)
        // zip succeeds only when all three loads succeed, and the first error goes to
        // PresenterErrorHandler. Results are handled on presenter.uiScheduler, because
        // StartItemHandler drives the views.
        Singles
            .zip(playItems, answerMode, ixdeTroType)
            .observeOn(presenter.uiScheduler)
            .subscribeBy(
                onError = PresenterErrorHandler(presenter),
                onSuccess = StartItemHandler(presenter)
            )
            .addTo(presenter.compositeDisposable)
    }

    /**
     * The parent listens on this request key and receives the finished item's descriptor under
     * "resultKeyTrainingItemDescriptor".
     */
    override fun finishItem() {
        setFragmentResult(
            "requestKeyIxdeTroItemFragmentFinishItem",
            bundleOf("resultKeyTrainingItemDescriptor" to trainingItemDescriptor)
        )
    }

    override fun onAnswerSubmitted() {
        // Each call sends its own pooled message, so two submissions lead to two deliveries, each
        // one second after its call.
        val msg = Message.obtain()
        handler.sendMessageDelayed(msg, DELAY_MILLIS)
    }

    /** No choice row can be picked any more: the answer is shown. */
    override fun disableChoices() {
        choiceListAdapter?.selectListener = null
    }

    /** The word is skipped: Skip goes, a no-choice word shows its meaning, and it is saved as not known. */
    override fun showSkippedAnswer() {
        binding.titleView.visibility = View.GONE
        if (choiceMode == ChoiceMode.NO_CHOICE) {
            binding.includeTop.nextButton.visibility = View.GONE
            binding.includeMiddle.wordJaText.visibility = View.VISIBLE
            binding.includeMiddle.partOfSpeechText.visibility = View.VISIBLE
        }
        presenter.onAnswered(false)
    }

    /**
     * The English word goes to both the bottom and the middle slot. In NO_CHOICE mode the meaning
     * and part of speech are filled in but kept INVISIBLE, so they keep their layout space until
     * showRetry or showSkippedAnswer reveals them.
     */
    override fun bindItem(viewModel: IxdeTroItemViewModel) {
        binding.includeBottom.wordEnText.text = viewModel.wordEn
        binding.includeMiddle.wordEnText.text = viewModel.wordEn
        choiceMode?.let {
            if (it == ChoiceMode.NO_CHOICE) {
                binding.includeMiddle.wordJaText.visibility = View.INVISIBLE
                binding.includeMiddle.partOfSpeechText.visibility = View.INVISIBLE
                binding.includeMiddle.partOfSpeechText.text = viewModel.partOfSpeech
                binding.includeMiddle.wordJaText.text = viewModel.wordJa
            }
        }
    }

    override fun showCorrect() {
        // The animation plays once, because looping is turned off.
        binding.animationView.setAnimation("correct.json")
        binding.animationView.loop(false)
        binding.animationView.playAnimation()
        // Marks the list answered and redraws every row so the adapter can render the answered
        // state.
        choiceListAdapter?.apply {
            answered = true
            notifyDataSetChanged()
        }
    }

    override fun showIncorrect() {
        // Same steps as showCorrect, with the wrong-answer animation asset.
        binding.animationView.setAnimation("wrong.json")
        binding.animationView.loop(false)
        binding.animationView.playAnimation()
        choiceListAdapter?.apply {
            answered = true
            notifyDataSetChanged()
        }
    }

    /**
     * Shows the title view again after hideContent or showSkippedAnswer has hidden it.
     */
    override fun showFirstModeControls() {
        binding.titleView.visibility = View.VISIBLE
    }

}
