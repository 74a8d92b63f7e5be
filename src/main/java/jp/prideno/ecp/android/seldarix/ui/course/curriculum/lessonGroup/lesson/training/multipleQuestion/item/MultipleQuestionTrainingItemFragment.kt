/*
 * Hosts one multiple-question training item: it reads its session, item descriptor, config type
 * and item number from arguments, has the injected VoicePlaybackPresenter set up against it in
 * onAttach, and implements TrainingView so that presenter can drive the layout. onViewCreated
 * binds the views, wires the click listener classes to the presenter through this fragment, and
 * subscribes to the use case factory whose result feeds LoadTrainingAction. Choosing an answer
 * records the choice, marks the page complete, re-evaluates the answer button and schedules
 * AutoAdvanceHandler to move the pager one page after 500 ms. Lifecycle callbacks pause and resume
 * the presenter's resource pool, the circle-control animations and that handler, and onDetach
 * releases the player and disposes the presenter's subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.File
import java.lang.ref.WeakReference
import java.time.Duration
import javax.inject.Inject
import app.ui.handler.DeferredHandler
import app.ui.handler.Stopwatch
import com.squareup.picasso.Picasso
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId as MultipleQuestionTrainingItemId
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentMultipleQuestionTrainingItemBinding
import jp.prideno.ecp.android.seldarix.domain.config.TrainingConfigType
import lesson.voice.SpeechSpeed
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import circle.control.animation.CircleControlViews
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.item.TrainingItemFragment
import app.seldarix.multiplequestion.subitem.ChoiceSelectionListener
import app.seldarix.multiplequestion.subitem.SubItemPagerAdapter
import app.seldarix.multiplequestion.subitem.SubItemViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.choice.ChoiceViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result.MultipleQuestionTrainingSubItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.tutorial.MultipleQuestionTrainingTutorialDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedDialog
import jp.prideno.ecp.android.seldarix.ui.utils.Position
import jp.studysapurienglish.everyday.R
import app.training.multiplequestion.controller.item.AnswerClickListener
import app.training.multiplequestion.controller.item.ArrowClickListener
import app.training.multiplequestion.controller.item.ErrorRetryHandler
import app.training.multiplequestion.controller.item.LoadTrainingAction
import app.training.multiplequestion.controller.item.OpenAnimationClickListener
import app.training.multiplequestion.controller.item.PauseButtonClickListener
import app.training.multiplequestion.controller.item.PauseClickListener
import app.training.multiplequestion.controller.item.PlayClickListener
import app.training.multiplequestion.controller.item.ReplayClickListener
import app.training.multiplequestion.controller.item.ScreenTransition
import app.training.multiplequestion.controller.item.ShowErrorDialogAction
import app.training.multiplequestion.controller.item.ShowLoadingAction
import app.training.multiplequestion.controller.item.TrainingView
import app.training.multiplequestion.controller.item.VoicePlaybackPresenter

/**
 * Besides TrainingView it listens for the voice speed dialog and the tutorial dialog closing, so
 * both dialogs report back here through the callbacks below.
 */
class MultipleQuestionTrainingItemFragment :
    TrainingItemFragment(R.layout.fragment_multiple_question_training_item), TrainingView,
    VoiceSpeedDialog.VoiceSpeedDialogListener, MultipleQuestionTrainingTutorialDialog.OnDismissListener {

    companion object {
        /**
         * Builds the fragment with all four values in its arguments; the lazy properties below
         * read them back under the same keys, so a fragment created any other way fails in
         * onAttach when requireArguments finds no bundle.
         */
        fun newInstance(
            trainingSessionId: TrainingSessionV2Id,
            trainingItemDescriptor: TrainingItemDescriptor<MultipleQuestionTrainingItemId>,
            trainingConfigType: TrainingConfigType,
            itemNo: Int
        ): MultipleQuestionTrainingItemFragment {
            return MultipleQuestionTrainingItemFragment().apply {
                arguments = bundleOf(
                    "trainingSessionId" to trainingSessionId,
                    "trainingItemId" to trainingItemDescriptor,
                    "trainingConfigType" to trainingConfigType,
                    "itemNo" to itemNo
                )
            }
        }
    }

    /**
     * Each of these four is read on first access, which happens in onAttach when they are passed
     * to presenter.setup, so the arguments must be set before the fragment is attached.
     */
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }
    private val trainingItemDescriptor: TrainingItemDescriptor<MultipleQuestionTrainingItemId> by lazy {
        // The descriptor was stored as a Parcelable by bundleOf and is cast back to its generic
        // type here; the type argument is not checked at runtime.
        requireArguments().getParcelable<Parcelable>("trainingItemId") as TrainingItemDescriptor<MultipleQuestionTrainingItemId>
    }
    private val trainingConfigType: TrainingConfigType by lazy {
        requireArguments().getSerializable("trainingConfigType") as TrainingConfigType
    }
    private val itemNo: Int by lazy { requireArguments().getInt("itemNo") }

    /**
     * Filled in by the TrainingInjector component in onAttach; any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: VoicePlaybackPresenter

    /**
     * Assigned in onViewCreated, so every TrainingView method that touches the layout is only
     * valid once the view exists.
     */
    private lateinit var binding: FragmentMultipleQuestionTrainingItemBinding

    /**
     * Built from ten bound views in onViewCreated; onPause, onResume and onDestroyView pause,
     * resume and cancel its helper's animations.
     */
    lateinit var animationHelper: CircleControlViews

    /**
     * Schedules auto-advance: message 100 reaches AutoAdvanceHandler after 500 ms and moves the
     * pager to the next page. The hasMessages check keeps rapid repeat calls from queueing several
     * advances, so at most one page move is pending at a time.
     */
    override fun clearState() {
        if (!this.handler.hasMessages(100)) {
            this.handler.sendEmptyMessageDelayed(100, 500)
        }
    }

    /**
     * Does nothing when the presenter has no session state; otherwise it turns the stopwatch's
     * elapsed milliseconds into a Duration, records it as the item finish time, and on completion
     * runs ShowLoadingAction on the UI scheduler, with ErrorRetryHandler taking failures.
     */
    override fun setupView() {
        val presenter = this.presenter
        val sessionState = presenter.sessionState
        if (sessionState != null) {
            // The recorder is cast to Stopwatch, so a session state holding any other recorder
            // type throws ClassCastException here.
            val duration = Duration.ofMillis((sessionState.pauseDurationRecorder as Stopwatch).elapsed)
            val playMultipleQuestionItemUseCase = presenter.playMultipleQuestionItemUseCase
            playMultipleQuestionItemUseCase.recordFinishItemTime(duration).observeOn(
                presenter.uiScheduler
            ).subscribeBy(
                onError = ErrorRetryHandler(presenter),
                onComplete = ShowLoadingAction(sessionState, presenter)
            ).addTo(presenter.compositeDisposable)
        }
    }

    override fun setupListeners() {
        // Paired with the release in startTraining; both go straight to the presenter's resource
        // pool.
        this.presenter.resourcePool.acquire()
    }

    /**
     * Handed to every SubItemPagerAdapter created in showSubItems, so each choice tapped on any
     * page arrives here with that page's index.
     */
    private val onSelectChoiceListener: ChoiceSelectionListener =
        object : ChoiceSelectionListener {
            override fun onChoiceSelected(
                currentPageIndex: Int,
                subItemViewModel: SubItemViewModel,
                selectedChoiceViewModel: ChoiceViewModel
            ) {
                val presenter = this@MultipleQuestionTrainingItemFragment.presenter
                // The choice is stored first so that isAnswerable below already sees it when
                // deciding whether the answer button becomes enabled.
                presenter.playMultipleQuestionItemUseCase.selectChoice(
                    subItemViewModel.subItemId,
                    selectedChoiceViewModel.choiceId
                )
                presenter.view.run {
                    // Marks the current page done in the page control, then clearState schedules
                    // the move to the next page; on the last page AutoAdvanceHandler finds no next
                    // page and the pager stays put.
                    this.setProgress(currentPageIndex)
                    this.clearState()
                    this.setEnabledState(presenter.playMultipleQuestionItemUseCase.isAnswerable())
                }
            }
        }

    override fun startTraining() {
        // Releases the pool that setupListeners acquired.
        this.presenter.resourcePool.release()
    }

    /**
     * Rebuilds the voice state from the current, fast and slow voice paths each time the speed
     * dialog closes; if the use case has no current voice path nothing changes.
     */
    override fun onDialogDismissed(from: VoiceSpeedDialog) {
        val presenter = this.presenter
        val currentSpeed = presenter.playMultipleQuestionItemUseCase.getVoicePath()
        if (currentSpeed != null) {
            val voiceState = presenter.voiceStateUseCase.createState(
                presenter.trainingConfigType,
                currentSpeed,
                presenter.playMultipleQuestionItemUseCase.getFastVoicePath(),
                presenter.playMultipleQuestionItemUseCase.getSlowVoicePath()
            )
            val viewModel = TrainingVoiceStateViewModel(
                voiceState.speed,
                voiceState.autoPlay,
                voiceState.loop,
                voiceState.voicePath,
                voiceState.displayName,
                voiceState.description
            )
            // Compared with equals, so the player is prepared again and the speed button updated
            // only when some field of the new state differs; closing the dialog without a change
            // leaves playback alone.
            if (viewModel != presenter.voiceStateViewModel) {
                presenter.voiceStateViewModel = viewModel
                presenter.preparePlayer()
                presenter.view.showVoiceState(viewModel.currentSpeed)
            }
        }
    }

    /**
     * Saves that the tutorial was seen before the item starts, so the stored value is written even
     * if startItem fails. The circle control tutorial is shown only when the presenter asks for
     * it, and startItem runs in either case.
     */
    override fun onTutorialDismissed(from: MultipleQuestionTrainingTutorialDialog) {
        val presenter = this.presenter
        val editor = presenter.tutorialStatePreference.preferences.edit()
        editor.putString("multipleQuestionTutorialState_v2", "SHOWN")
        editor.apply()
        if (presenter.shouldShowCircleControl()) {
            presenter.view.showTutorial()
        }
        presenter.startItem()
    }

    /**
     * Shows the close view and circle control container and delays the animation setup until the
     * PDF view is about to draw, by which point the views the helper animates have been measured.
     */
    override fun showTutorial() {
        binding.run {
            this.closeView.visibility = View.VISIBLE
            this.circleControlContainer.visibility = View.VISIBLE
            this.pdfComponentView.doOnPreDraw {
                animationHelper.setup(
                    requireContext()
                )
            }
        }
    }

    override fun hideTutorial() {
        // Removes any padding from the component container.
        binding.componentContainer.setPadding(0, 0, 0, 0)
    }

    override fun setElapsedTime(elapsed: Long) {
        binding.countDownView.setRemains(elapsed)
    }

    /**
     * Switches the colours and inner padding for the title layout and shows the PDF view. setPdf
     * needs a laid-out view, so when the view is not laid out yet or has a layout pending, loading
     * waits for the next layout change and the early return skips the direct call.
     */
    override fun showTitle(pdfPath: String) {
        binding.run {
            this.componentContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.surface))
            this.countDownView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bg_navbar
                )
            )
            val padding =
                requireContext().resources.getDimensionPixelSize(R.dimen.padding_s)
            this.innerContainer.setPadding(padding, 0, padding, 0)
            this.pdfComponentViewContainer.visibility = View.VISIBLE
            this.pdfComponentView.visibility = View.VISIBLE
            if (!this.pdfComponentView.isLaidOut || this.pdfComponentView.isLayoutRequested) {
                this.pdfComponentView.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so the PDF is loaded once, not on
                        // every later layout pass.
                        v.removeOnLayoutChangeListener(this)
                        binding.pdfComponentView.setPdf(pdfPath)
                    }
                })
                return
            }
            this.pdfComponentView.setPdf(pdfPath)
        }
    }

    override fun showSubtitle(text: String) {
        binding.run {
            this.textComponentTextView.visibility = View.VISIBLE
            this.textComponentTextView.text = text
        }
    }

    override fun showReady() {
        // Shrinks the listening and pause buttons to the small size and centres them, then sizes
        // the countdown bar to fit one button plus a large margin above and below; with a 48 px
        // button and a 16 px margin the bar becomes 48 + 16 × 2 = 80 px tall.
        this.requireContext().resources.getDimensionPixelSize(R.dimen.multiple_question_training__small_listening_button_size).let { buttonSize ->
            this.binding.listeningButton.updateLayoutParams<FrameLayout.LayoutParams> {
                this.height = buttonSize
                this.width = buttonSize
                this.gravity = Gravity.CENTER
            }
            (this.binding.pauseButton.layoutParams as FrameLayout.LayoutParams).apply {
                this.height = buttonSize
                this.width = buttonSize
                this.gravity = Gravity.CENTER
            }
            // The pause button takes over the listening button's layout params object.
            this.binding.pauseButton.layoutParams = this.binding.listeningButton.layoutParams
            val height =
                (buttonSize + (this.requireContext().resources.getDimensionPixelSize(R.dimen.margin_l) * 2));
            this.binding.countDownView.updateLayoutParams<RelativeLayout.LayoutParams> {
                this.height = height
            }
        }
    }

    override fun showCompletion() {
        binding.listeningComponentContainer.updateLayoutParams<LinearLayout.LayoutParams> {
            this.gravity = Gravity.CENTER
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.componentContainer.updateLayoutParams<RelativeLayout.LayoutParams> {
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.innerContainer.updateLayoutParams<RelativeLayout.LayoutParams> {
            this.bottomMargin = 0
            this.addRule(RelativeLayout.ABOVE, R.id.footer_container)
        }
    }

    /**
     * Called from the choice listener with the index of the page the choice was made on.
     */
    override fun setProgress(currentPageIndex: Int) {
        binding.pageControlView.markPageComplete(
            currentPageIndex
        )
    }

    override fun setEnabledState(enabled: Boolean) {
        // Starts disabled in onViewCreated and afterwards follows isAnswerable after each choice.
        binding.answerButton.isEnabled = enabled
    }

    override fun showTutorialHint() {
        // The prereading container is shown here and hidden again by dismissDialog, which is also
        // run when the countdown is skipped.
        binding.prereadingContainer.visibility = View.VISIBLE
    }

    override fun dismissDialog() {
        binding.prereadingContainer.visibility = View.GONE
    }

    override fun showCourseName(directive: String) {
        binding.cardTitleBarQuizView.setTitle(directive)
    }

    /** Playback ended on its own: the play button comes back. */
    override fun onPlaybackFinished() {
        // Pausing shows the play button again and hides the pause button, as in setPlayState
        // below.
        setPlayState(TrainingView.PlayState.Pausing)
    }

    override fun updateItemTime(remainingMillis: Long) {
        // timerView takes the length in setDuration and the remaining milliseconds here and in
        // resetTimer; countDownView is a separate view fed by setElapsedTime.
        binding.timerView.setRemain(remainingMillis)
    }

    override fun setDuration(duration: Long) {
        binding.timerView.setUp(duration)
    }

    override fun resetTimer(duration: Long) {
        binding.timerView.setRemain(duration)
    }

    /**
     * Publishes the results with the item's descriptor and number as a fragment result under a
     * fixed request key instead of navigating itself; whatever is listening for that key shows the
     * commentary. The list is copied into an ArrayList because bundleOf only accepts list values
     * it can put in a Bundle, and an ArrayList is Serializable.
     */
    override fun showResults(resultViewModels: List<MultipleQuestionTrainingSubItemResultViewModel>, voiceStateViewModel: TrainingVoiceStateViewModel?) {
        setFragmentResult(
            "requestKeyMultipleQuestionTrainingItemFragmentShowCommentary",
            bundleOf(
                "ResultKeyResultViewModels" to ArrayList(resultViewModels),
                "resultKeyVoiceStateViewModel" to voiceStateViewModel,
                "resultKeyTrainingItemDescriptor" to trainingItemDescriptor,
                "resultKeyItemNo" to itemNo
            )
        )
    }

    override fun showVoiceState(voiceSpeed: SpeechSpeed) {
        binding.voiceSpeedControlButton.voiceSpeed = voiceSpeed
    }

    /**
     * Anchors the speed dialog to the horizontal centre of the top edge of the speed button; a
     * button at screen x 100 that is 60 px wide gives x = 100 + 60 / 2 = 130, with y at the
     * button's top.
     */
    override fun showVoiceMessage(trainingVoiceStateViewModel: TrainingVoiceStateViewModel) {
        val location = IntArray(2)
        binding.voiceSpeedControlButton.getLocationOnScreen(location)
        val x = location[0] + (binding.voiceSpeedControlButton.measuredWidth / 2)
        val y = location[1]

        val position = Position(x, y)

        // The dialog gets this fragment as its listener, which brings it back to onDialogDismissed
        // when it closes.
        VoiceSpeedDialog.newInstance(this, position, trainingVoiceStateViewModel, trainingConfigType).show(parentFragmentManager, "voiceSpeedDialog")
    }

    /**
     * フラグメントの変更というかフラグメントのアタッチ時に少なくとも一度は呼び出されるメソッド
     */
    override fun onAttach(context: Context) {
        // Injection and presenter setup happen here, before onViewCreated, so the presenter and
        // its view reference are ready by the time the view subscribes.
        super.onAttach(context)

        // dagger
        activity?.application.let { application ->
            if (application is ContainerApplication) {
                application.getComponent(TrainingInjector::class.java)
                    .injectMultipleQuestionTrainingItemFragment(this)
                presenter.setup(
                    this,
                    context as ScreenTransition,
                    trainingSessionId,
                    trainingItemDescriptor,
                    trainingConfigType,
                    itemNo,
                    context.resources.configuration.smallestScreenWidthDp < 330
                )
            } else {
                throw ClassCastException("application must implement ContainerApplication")
            }
        }
    }

    override fun onDestroyView() {
        // Animations are cancelled while the views they animate still exist, before super tears
        // the view down.
        animationHelper.helper.cancelAll()
        super.onDestroyView()
    }

    override fun onDetach() {
        val presenter = this.presenter
        // Releases the player, drops the pause targets and disposes every subscription added to
        // the composite, including the item loading from onViewCreated.
        presenter.releaseMediaPlayer()
        presenter.resourcePool.pausables.clear()
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    /**
     * フラグメントが一時停止されているときに呼び出されます。
     */
    override fun onPause() {
        // Pauses the resource pool, the animations and the auto-advance handler before super,
        // mirrored in reverse by onResume.
        presenter.resourcePool.pause()
        animationHelper.helper.pauseAll()
        handler.paused = true
        super.onPause()
    }

    /** フラグメントが再開されたときに呼び出す */
    override fun onResume() {
        super.onResume()
        // The handler's target is replaced with a weak reference to this fragment each time it
        // resumes, so a pending message does not keep a destroyed fragment alive; flush runs after
        // the target is set so that a message handled now has a fragment to act on.
        presenter.resourcePool.resume()
        handler.target?.clear()
        handler.target = WeakReference(
            this
        )
        handler.flush()
        animationHelper.helper.resumeAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is built first because the animation helper and every listener below read
        // views from it.
        binding = FragmentMultipleQuestionTrainingItemBinding.bind(view).run {
            animationHelper = CircleControlViews(
                this.blurView,
                this.circleControlContainer,
                this.outerControlView,
                this.controlArrowImageView,
                this.innerContainer,
                this.footerContainer,
                this.movedCircleView,
                this.closeView,
                this.openView,
                this.openTextView
            )

            this
        }

        // Skipping the countdown hides the prereading hint, stops the pause timer and moves
        // straight to prereading, in that order.
        binding.countDownView.setOnSkip {
            val p = presenter
            p.view.dismissDialog()
            p.releasePauseTimer()
            p.startPrereading2()
        }

        // Each click listener gets the fragment rather than the presenter and reaches the
        // presenter through it.
        binding.closeView.setOnClickListener(
            OpenAnimationClickListener(
                this
            )
        )
        binding.openView.setOnClickListener(
            ArrowClickListener(
                this
            )
        )

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {// NOP
            }

            // Keeps the page control indicator in step with the page shown, whether the user
            // swipes or AutoAdvanceHandler moves the pager.
            override fun onPageSelected(position: Int) =
                this@MultipleQuestionTrainingItemFragment.binding.pageControlView.selectPage(position)

            override fun onPageScrollStateChanged(state: Int) {// NOP
            }

        })

        binding.listeningButton.setOnClickListener ( PlayClickListener(this) )
        binding.pauseButton.setOnClickListener(
            PauseButtonClickListener(
                this
            )
        )
        binding.voiceSpeedControlButton.setOnClickListener(
            PauseClickListener(
                this
            )
        )
        binding.answerButton.setOnClickListener( AnswerClickListener(this) )
        binding.restartListeningTextView.setOnClickListener(
            ReplayClickListener(
                this
            )
        )
        // Initial state before any item is loaded: play button visible and the answer button
        // disabled until a choice makes the item answerable.
        setPlayState(TrainingView.PlayState.Pausing)
        binding.answerButton.isEnabled = false

        val presenter = this.presenter
        // Loads the item's use case for this session and descriptor; on success LoadTrainingAction
        // takes over on the UI scheduler, and on failure ShowErrorDialogAction shows an error.
        val sub1 = presenter.playMultipleQuestionItemUseCaseFactory.create(
            presenter.trainingSessionId,
            presenter.trainingItemDescriptor
        ).observeOn(presenter.uiScheduler).subscribeBy(
            onError = ShowErrorDialogAction(presenter),
            onSuccess = LoadTrainingAction(presenter)
        )
        sub1.addTo(presenter.compositeDisposable)
    }

    /**
     * Handles only message 100, sent by clearState, and does nothing when the fragment reference
     * is gone.
     */
    private class AutoAdvanceHandler : DeferredHandler<MultipleQuestionTrainingItemFragment>() {
        override fun onMessage(message: Message) {
            val activity = this.getTarget()
            if (activity != null) {
                if (message.what == 100) {
                    val currentItem = activity.binding.viewPager.currentItem
                    val adapter = activity.binding.viewPager.adapter
                    // Moves only when a next page exists: with 3 pages and current item 1, 3 > 2
                    // so it scrolls to page 2; on page 2, 3 > 3 is false and it stays.
                    if (adapter != null && adapter.count > currentItem + 1) {
                        activity.binding.viewPager.setCurrentItem(currentItem + 1, true)
                    }
                }
            }
        }
    }

    /**
     * One handler per fragment, created with the instance; its target is set in onResume and it is
     * paused in onPause.
     */
    private val handler: AutoAdvanceHandler =
        AutoAdvanceHandler()

    /**
     * Shows the tutorial dialog highlighting the pager's on-screen rectangle. If the pager is not
     * laid out yet, the dialog waits for its next layout so the rectangle is not empty.
     */
    override fun startTimer() {
        val viewPager = binding.viewPager
        if (viewPager.isLaidOut && !viewPager.isLayoutRequested) {
            val targetRect = Rect()
            binding.viewPager.getGlobalVisibleRect(
                targetRect
            )
            MultipleQuestionTrainingTutorialDialog.show(
                this,
                targetRect
            )
            return
        }
        viewPager.addOnLayoutChangeListener( object: View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first so the dialog opens once, not on each later layout change.
                v.removeOnLayoutChangeListener(this)
                val targetRect2 = Rect()
                binding.viewPager.getGlobalVisibleRect(
                    targetRect2
                )
                MultipleQuestionTrainingTutorialDialog.show(
                    this@MultipleQuestionTrainingItemFragment,
                    targetRect2
                )
            }
        })
    }

    override fun showVoicePlayer() {
        binding.listeningComponentContainer.visibility = View.VISIBLE
    }

    override fun showDescription(picturePath: String) {
        binding.pictureComponentImageView.visibility = View.VISIBLE
        // Loads the picture from a local file path into the image view, with no completion
        // callback.
        Picasso.get().load(File(picturePath)).into(
            binding.pictureComponentImageView,
            null
        )
    }

    /**
     * Exactly one of the two overlapping buttons is shown at a time; INVISIBLE keeps the hidden
     * one's space, so swapping does not shift the layout.
     */
    override fun setPlayState(listeningState: TrainingView.PlayState) {
        when (listeningState) {
            TrainingView.PlayState.Playing -> {
                binding.pauseButton.visibility = View.VISIBLE
                binding.listeningButton.visibility = View.INVISIBLE
            }
            TrainingView.PlayState.Pausing -> {
                binding.pauseButton.visibility = View.INVISIBLE
                binding.listeningButton.visibility = View.VISIBLE
            }
        }
    }

    override fun showSubItems(
        transitType: Int,
        subItemViewModels: List<SubItemViewModel>
    ) {
        // The page control is sized to the number of sub-items and reset to the first page before
        // the adapter replaces any previous one.
        binding.pageControlView.setNumOfPages(
            subItemViewModels.size
        )
        binding.pageControlView.selectPage(
            0
        )
        binding.viewPager.run {
            this.adapter = SubItemPagerAdapter(
                requireContext(),
                transitType,
                subItemViewModels
            ).apply {
                // Every page's choice taps go through onSelectChoiceListener, which records the
                // answer and schedules the auto-advance.
                this.choiceListener = this@MultipleQuestionTrainingItemFragment.onSelectChoiceListener
            }
        }
    }
}
