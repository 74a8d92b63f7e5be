/*
 * Shows one fill-in-the-blank training item: a long sentence whose blanks carry "itemNo-n" labels,
 * and a pager with one multiple-choice page per blank. The fragment acts as the view for an
 * injected LorbeZoPresenter. onAttach injects the presenter and hands it the arguments,
 * onViewCreated registers a pause timer and starts loading the item, and the presenter then calls
 * back into methods such as showQuestions and setUpTimer. Each chosen answer is recorded on the
 * presenter's current item, marks its page done and queues a delayed move to the next page through
 * AutoAdvanceHandler. The lifecycle callbacks forward pause and resume to the presenter's
 * registry, the animations and the handler.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.ui.handler.DeferredHandler
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lorbezo.item.LorbeZoItemId
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentLorbeZoTrainingItemBinding
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.item.TrainingItemFragment
import subitem.adapter.SubItemChoiceListener
import subitem.adapter.SubItemPagerAdapter
import subitem.adapter.SubItemViewModel
import app.lorbezo.screen.LorbeZoTrainingItemViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.choice.ChoiceViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel
import app.training.pause.PauseDurationPausable
import app.section.list.LorbeZoListener
import jp.prideno.ecp.android.seldarix.ui.viewparts.TextWithBlankView
import jp.studysapurienglish.everyday.R
import app.lorbezo.screen.ClosePanelClickListener
import app.lorbezo.screen.ErrorHandlerAction
import app.lorbezo.screen.FinishItemClickListener
import app.lorbezo.screen.FooterViews
import app.lorbezo.screen.ItemLoadedAction
import app.lorbezo.screen.LorbeZoPresenter
import app.lorbezo.screen.LorbeZoTrainingView
import app.lorbezo.screen.OpenPanelClickListener
import app.lorbezo.screen.PresenterErrorConsumerB
import app.lorbezo.screen.ResetViewRunnable
import app.lorbezo.screen.ResumeRecorderRunnable
import app.lorbezo.screen.ShowProgressConsumer
import app.lorbezo.screen.ViewAttachable

class LorbeZoTrainingItemFragment :
    TrainingItemFragment(R.layout.fragment_long_sentence_blank_training_item),
    LorbeZoTrainingView {

    /**
     * Read lazily from the arguments set by newInstance; requireArguments throws if the fragment
     * was created without them, and the value must be the Serializable TrainingSessionV2Id stored
     * there.
     */
    private val trainingSessionId by lazy {
        requireArguments().getSerializable(ARG_KEY_TRAINING_SESSION_ID) as TrainingSessionV2Id
    }

    /**
     * requireNotNull turns a missing descriptor into an IllegalArgumentException on first access
     * rather than a later null failure.
     */
    private val trainingItemDescriptor: TrainingItemDescriptor<LorbeZoItemId> by lazy {
        requireNotNull(
            requireArguments().getParcelable<TrainingItemDescriptor<LorbeZoItemId>>(
                ARG_KEY_TRAINING_ITEM_DESCRIPTOR
            )
        )
    }

    /**
     * getInt yields 0 when the key is absent, so only newInstance guarantees a meaningful number.
     */
    private val itemNo by lazy {
        requireArguments().getInt(ARG_KEY_ITEM_NO)
    }

    /**
     * Does nothing when the presenter has no current item yet. Otherwise it records the choice,
     * marks the page complete, queues the auto-advance, and enables the answer button only once
     * isAllAnswered reports every sub-item answered.
     */
    private val subItemChoiceListener: SubItemChoiceListener = object : SubItemChoiceListener {
        override fun onSubItemChoiceSelected(
            position: Int,
            subItemViewModel: SubItemViewModel,
            selectedChoiceViewModel: ChoiceViewModel
        ) {
            presenter.currentItem?.run {
                this.recordSubItemChoice(
                    subItemViewModel.subItemId,
                    selectedChoiceViewModel.choiceId
                )

                presenter.view.showScore(position)
                presenter.view.showResultScreen()

                presenter.view.setLoading(isAllAnswered())
            }
        }
    }

    @Inject lateinit var presenter: LorbeZoPresenter

    private lateinit var binding: FragmentLorbeZoTrainingItemBinding
    lateinit var animationHelper: FooterViews

    /**
     * Lives as long as the fragment, not the view, so a queued auto-advance can outlast a view
     * rebuild; onResume re-points it at this instance.
     */
    private val autoAdvanceHandler = AutoAdvanceHandler()

    companion object {
        private const val ARG_KEY_TRAINING_SESSION_ID = "trainingSessionId"
        private const val ARG_KEY_TRAINING_ITEM_DESCRIPTOR = "trainingItemDescriptor"
        private const val ARG_KEY_ITEM_NO = "itemNo"

        const val REQUEST_KEY_LONG_SENTENCE_BLANK_TRAINING_ITEM_FRAGMENT_SHOW_COMMENTARY =
            "requestKeyLorbeZoTrainingItemFragmentShowCommentary"
        const val RESULT_KEY_RESULT_VIEW_MODELS = "resultKeyResultViewModels"
        const val RESULT_KEY_TRAINING_ITEM_DESCRIPTOR = "resultKeyTrainingItemDescriptor"
        const val RESULT_KEY_ITEM_NO = "resultKeyItemNo"

        // Every argument is stored in a Bundle through bundleOf, which throws
        // IllegalArgumentException for a value type it cannot store, and the lazy fields read them
        // back under the same keys.
        fun newInstance(
            trainingSessionId: TrainingSessionV2Id,
            trainingItemDescriptor: TrainingItemDescriptor<LorbeZoItemId>,
            itemNo: Int
        ): LorbeZoTrainingItemFragment {
            return LorbeZoTrainingItemFragment().apply {
                arguments = bundleOf(
                    ARG_KEY_TRAINING_SESSION_ID to trainingSessionId,
                    ARG_KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor,
                    ARG_KEY_ITEM_NO to itemNo
                )
            }
        }

        // Converting milliseconds to milliseconds leaves the value unchanged, so the delay is 500
        // ms.
        private val DELAY_MILLIS = TimeUnit.MILLISECONDS.toMillis(500L)
    }

    /**
     * Repeated answers within the 500 ms window collapse into a single page move because of the
     * hasMessages check.
     */
    override fun showResultScreen() {
        // an auto-advance to the next page is already queued
        if (autoAdvanceHandler.hasMessages(AutoAdvanceHandler.MSG_AUTO_ADVANCE)) {
            return
        }

        // move to the next page after a short delay
        autoAdvanceHandler.sendEmptyMessageDelayed(AutoAdvanceHandler.MSG_AUTO_ADVANCE, DELAY_MILLIS)
    }

    /**
     * Returns silently unless both the current item and the timer handle exist; the latter is set
     * in onViewCreated. The recorder's elapsed pause time is reported to the item, and on success
     * ResumeRecorderRunnable runs on the UI scheduler.
     */
    override fun setupView() {
        val playItemUseCase = presenter.currentItem ?: return
        val pausable = presenter.timerHandle ?: return
        val pauseDuration = Duration.ofMillis(pausable.pauseDurationRecorder.elapsed)

        playItemUseCase
            .pauseSession(pauseDuration)
            .observeOn(presenter.uiScheduler)
            .subscribe(
                ResumeRecorderRunnable(
                    pausable,
                    presenter
                ), PresenterErrorConsumerB(
                    presenter
                )
            )
            .addTo(presenter.compositeDisposable)
    }

    override fun showScore(position: Int) {
        binding.pageControlView.markPageComplete(position)
    }

    /**
     * Pauses every pausable registered with the presenter, including the pause-duration timer
     * added in onViewCreated; startTraining resumes them.
     */
    override fun setupListeners() {
        presenter.handleRegistry.pause()
    }

    override fun startTraining() {
        presenter.handleRegistry.resume()
    }

    /**
     * Drives the answer button's enabled state straight from the flag, so passing true enables it.
     */
    override fun setLoading(loading: Boolean) {
        binding.answerButton.isEnabled = loading
    }

    /**
     * doOnLayout runs the block once the container has been laid out (immediately if it already
     * has), so setOpenState works on the made-visible container's laid-out size.
     */
    override fun showRetry() {
        binding.closeView.visibility = View.VISIBLE
        binding.circleControlContainer.visibility = View.VISIBLE

        binding.circleControlContainer.doOnLayout {
            animationHelper.setOpenState(requireContext())
        }
    }

    override fun showProgress() {
        binding.progressbarBinding.progressBar.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        binding.progressbarBinding.progressBar.visibility = View.GONE
    }

    /**
     * Rebuilds the sentence area from scratch on each call and replaces the pager adapter, so
     * calling it again does not duplicate views.
     */
    override fun showQuestions(
        itemNo: Int,
        lorbeZoTrainingItemViewModel: LorbeZoTrainingItemViewModel,
        viewModels: List<SubItemViewModel>
    ) {
        binding.pageControlView.setNumOfPages(viewModels.size)
        binding.pageControlView.selectPage(0)

        // Counts blanks seen so far; it indexes textWithBlankView.blanks and numbers the labels
        // from 1. For itemNo 3 with two blanks, the first blank gets "3-1" and the second "3-2",
        // so blanks must contain one entry per fragment flagged isBlank.
        var shouldIncrement = 0

        binding.lorbeZoView.removeAllViews()

        binding.lorbeZoView.run {
            val sentenceFragments = lorbeZoTrainingItemViewModel.sentenceFragmentViewModels

            (LayoutInflater.from(context).inflate(
                R.layout
                    .viewparts_text_with_blank_on_long_sentence_fill_in_the_blank_questions,
                this,
                false
            ) as TextWithBlankView).also { textWithBlankView ->
                textWithBlankView.setShouldLabelVisible(true)

                textWithBlankView.setUpView(sentenceFragments)

                // only the first question has no top margin
                if (childCount == 0) {
                    textWithBlankView.updateLayoutParams<LinearLayout.LayoutParams> {
                        topMargin = 0
                    }
                }

                sentenceFragments.forEach { sentenceFragment ->
                    if (sentenceFragment.isBlank) {
                        val blankRegion = textWithBlankView.blanks[shouldIncrement]
                        val counterTitle =
                            "$itemNo" + "-" + "${++shouldIncrement}"

                        blankRegion.label = counterTitle
                    }
                }

                textWithBlankView.setOnBlankClickListener(
                    LorbeZoListener(this)
                )

                addView(textWithBlankView)
            }
        }

        // One pager page per sub-item view model, matching the page count set on pageControlView
        // above, so page positions and page-control indexes line up.
        binding.viewPager.adapter =
            SubItemPagerAdapter(
                requireContext(),
                itemNo,
                viewModels
            ).apply {
                listener = subItemChoiceListener
            }
    }

    override fun setDirective(directive: String) {
        binding.cardTitleBarQuizView.setTitle(directive)
    }

    override fun setUpTimer(maxTime: Long) {
        binding.timerView.setUp(maxTime)
    }

    override fun setRemain(time: Long) {
        binding.timerView.setRemain(time)
    }

    /**
     * The list is copied into an ArrayList so the Bundle holds a concrete list. The host receives
     * it through the fragment result listener registered for the request key, along with the
     * descriptor and item number needed to identify the item.
     */
    override fun showCommentary(resultViewModels: MutableList<LorbeZoTrainingSubItemResultViewModel>) {
        setFragmentResult(
            requestKey = REQUEST_KEY_LONG_SENTENCE_BLANK_TRAINING_ITEM_FRAGMENT_SHOW_COMMENTARY,
            result = bundleOf(
                RESULT_KEY_RESULT_VIEW_MODELS to ArrayList(resultViewModels),
                RESULT_KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor,
                RESULT_KEY_ITEM_NO to itemNo
            )
        )
    }

    /**
     * Injection must happen before anything touches presenter, and the presenter must get its view
     * and arguments here, before onViewCreated starts the load. The host context must implement
     * ViewAttachable, otherwise the cast throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java)
            .injectLorbeZoTrainingItemFragment(this)

        val screenTransition = context as ViewAttachable

        with(presenter) {
            this.view = this@LorbeZoTrainingItemFragment
            this.screenTransition = screenTransition
            this.trainingSessionId = this@LorbeZoTrainingItemFragment.trainingSessionId
            this.trainingItemDescriptor = this@LorbeZoTrainingItemFragment.trainingItemDescriptor
            this.itemNo = this@LorbeZoTrainingItemFragment.itemNo
        }
    }

    /**
     * Cancels footer animations before the views they run on are destroyed.
     */
    override fun onDestroyView() {
        animationHelper.helper.cancelAll()

        super.onDestroyView()
    }

    /**
     * Clears the registry and disposes every subscription added to the presenter's
     * CompositeDisposable; in RxJava, anything added to a disposed CompositeDisposable is disposed
     * at once.
     */
    override fun onDetach() {
        presenter.handleRegistry.pausables.clear()

        presenter.compositeDisposable.dispose()

        super.onDetach()
    }

    /**
     * Pauses the timer registry, the animations and the auto-advance handler together, so nothing
     * keeps moving while the fragment is paused.
     */
    override fun onPause() {
        presenter.handleRegistry.onPause()

        animationHelper.helper.pauseAll()

        autoAdvanceHandler.paused = true

        super.onPause()
    }

    /**
     * The old weak reference is cleared and replaced with this instance before flush runs, so
     * whatever flush triggers reaches the current fragment.
     */
    override fun onResume() {
        super.onResume()

        presenter.handleRegistry.onResume()

        autoAdvanceHandler.target?.clear()
        autoAdvanceHandler.target = WeakReference(this)
        autoAdvanceHandler.flush()

        animationHelper.helper.resumeAll()
    }

    /**
     * binding must be assigned first, because animationHelper, the listeners and every later view
     * callback read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentLorbeZoTrainingItemBinding.bind(view)

        animationHelper = FooterViews(
            binding.blurView,
            binding.circleControlContainer,
            binding.outerControlView,
            binding.controlArrowImageView,
            binding.footerContainer,
            binding.movedCircleView,
            binding.closeView,
            binding.openView,
            binding.openTextView
        )

        binding.closeView.setOnClickListener(ClosePanelClickListener(this))
        binding.openView.setOnClickListener(OpenPanelClickListener(this))

        // Keeps the page indicator in step with swipes and with the automatic advance done by
        // AutoAdvanceHandler.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // no op.
            }

            override fun onPageSelected(position: Int) {
                binding.pageControlView.selectPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // no-op.
            }
        })

        binding.answerButton.setOnClickListener(FinishItemClickListener(this))
        // Stays disabled until the choice listener reports that every sub-item has been answered.
        binding.answerButton.isEnabled = false

        presenter.run {
            // Registering the pausable in handleRegistry lets the lifecycle pause and resume calls
            // reach it, and storing it as timerHandle lets setupView read its elapsed pause time.
            val pauseDurationPausable =
                PauseDurationPausable(pauseDurationRecorderFactory.create())

            handleRegistry.add(pauseDurationPausable)

            timerHandle = pauseDurationPausable

            // Inside presenter.run these names resolve against the presenter first; its session id
            // and descriptor were copied from this fragment in onAttach, so both hold the same
            // values. Progress is shown on subscribe and the view is reset on both success and
            // error.
            playLorbeZoItemUseCaseFactory
                .create(trainingSessionId, trainingItemDescriptor)
                .observeOn(uiScheduler)
                .doOnSubscribe(ShowProgressConsumer(presenter))
                .doFinally(ResetViewRunnable(presenter))
                .subscribeBy(
                    onError = ErrorHandlerAction(presenter),
                    onSuccess = ItemLoadedAction(presenter)
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Holds its target through a weak reference, so a message arriving after the fragment is gone
     * does nothing.
     */
    private class AutoAdvanceHandler : DeferredHandler<LorbeZoTrainingItemFragment>() {
        override fun onMessage(msg: Message) {
            val temporaryTarget = getTarget() ?: return

            when (msg.what) {
                MSG_AUTO_ADVANCE -> {
                    val currentPagerItem = temporaryTarget.binding.viewPager.currentItem
                    // Without an adapter there is no page count, so the message is dropped.
                    val descriptorNum = temporaryTarget.binding.viewPager.adapter?.count ?: return

                    // Moves forward only when a next page exists. With 4 pages at page 2, 4 > 3
                    // moves to page 3; at page 3, 4 > 4 fails and the pager stays put.
                    if (descriptorNum > currentPagerItem + 1) {
                        temporaryTarget.binding.viewPager.setCurrentItem(
                            currentPagerItem + 1,
                            true
                        )
                    }
                }

                else -> {
                    // no-op.
                }
            }
        }

        companion object {
            const val MSG_AUTO_ADVANCE = 100
        }
    }
}
