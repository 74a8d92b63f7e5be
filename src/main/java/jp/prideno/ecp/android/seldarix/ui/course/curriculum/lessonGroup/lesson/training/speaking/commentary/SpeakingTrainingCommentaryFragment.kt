/*
 * Drives the commentary screen shown after a speaking question: it links the layout's buttons,
 * check box, commentary view, video view and playback controls to
 * SpeakingTrainingCommentaryViewModel, and turns the view model's live data and events into UI
 * changes and screen moves. Setup runs in order: onAttach injects dependencies, registers the view
 * model as a lifecycle observer and gives it the session, item descriptor and playback listener
 * from the host; onCreateContentView inflates and wires input; onViewCreated subscribes to output.
 * Banner animations are kept in one AnimatorPool, so the fragment's pause, resume and detach
 * callbacks also pause, resume or cancel them.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary

import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.ui.handler.AnimatorPool
import app.flavor.ErrorDialogs
import app.media.PlaybackListener
import jp.prideno.ecp.android.shared.setClickAction
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.lesson.question.QuestionId
import app.training.injection.TrainingInjector
import app.databinding.SpeakingTrainingCommentaryBinding
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2Dialog
import app.training.pause.PauseMode
import jp.studysapurienglish.everyday.R
import java.util.concurrent.TimeUnit
import app.speaking.commentary.callbacks.BannerMarginAnimationListener
import app.speaking.commentary.callbacks.BannerSlideAnimationListener
import app.speaking.commentary.callbacks.CommentaryCallback
import app.speaking.commentary.callbacks.CommentaryDialogCallback
import app.speaking.commentary.callbacks.HideAnimatorListener
import app.speaking.commentary.callbacks.ShowAnimatorListener

class SpeakingTrainingCommentaryFragment : TrainingFragment(), CommentaryDialogCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, and only after onAttach has injected viewModelFactory; reading it
     * earlier throws UninitializedPropertyAccessException. With this fragment as the owner, the
     * same instance is returned for as long as the fragment's ViewModelStore lives.
     */
    val viewModel: SpeakingTrainingCommentaryViewModel by lazy {
        ViewModelProvider(this,
                viewModelFactory)[SpeakingTrainingCommentaryViewModel::class.java]
    }

    @Inject
    lateinit var errorHandler: ErrorDialogs

    lateinit var binding: SpeakingTrainingCommentaryBinding

    /**
     * The host activity, cast in onAttach; every screen move (dismiss, next question, feedback)
     * goes through it.
     */
    lateinit var screenTransition: CommentaryCallback

    /**
     * Read lazily, in onAttach; a missing arguments bundle or key makes requireNotNull throw
     * IllegalArgumentException.
     */
    private val sessionId: TrainingSessionId by lazy {
        TrainingSessionId(requireNotNull(arguments?.getString("trainingSessionId")))
    }

    private val descriptor: TrainingItemDescriptor<QuestionId> by lazy {
        requireNotNull(arguments?.getParcelable<TrainingItemDescriptor<QuestionId>>("trainingDescriptor"))
    }

    /**
     * Read from the "isMannerMode" key and passed to the view model as isFirst. The default true
     * applies only when there is no arguments bundle, because Bundle.getBoolean gives false for a
     * missing key.
     */
    private val isMotherTongue: Boolean by lazy {
        arguments?.getBoolean("isMannerMode") ?: true
    }

    /**
     * Holds every banner animator started in onViewCreated, so lifecycle callbacks can pause,
     * resume or cancel them together.
     */
    private val lifecycleObserver = AnimatorPool()

    /**
     * The same pause mode is returned for every item on this screen.
     */
    override val pauseMode: PauseMode? get() {
        return PauseMode.Normal
    }

    override fun onCreateContentView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
        binding = SpeakingTrainingCommentaryBinding
            .inflate(inflater, container, false).apply {
                // The fragment, not the view lifecycle, is used as owner for the binding's live
                // data.
                setLifecycleOwner(this@SpeakingTrainingCommentaryFragment)
                viewModel = this@SpeakingTrainingCommentaryFragment.viewModel
            }
        binding.toolbarBinding.also { answered ->
            answered.firstButton.setClickAction { viewModel.markCorrect(true) }
            answered.secondButton.setClickAction { viewModel.markCorrect(false) }
            answered.messageText.setClickAction {
                // The message text and the player's negative button make the same call, both
                // passing the view model's current item descriptor.
                viewModel.commitItemPause(viewModel.trainingItemDescriptor)
            }
        }
        binding.playerBinding.also { passed ->
            passed.negativeButton.setClickAction {
                viewModel.commitItemPause(viewModel.trainingItemDescriptor)
            }
            passed.positiveButton.setClickAction { viewModel.markCorrect(false) }
        }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onChangeReviewCheck(isChecked)
        }
        binding.commentaryView.setOnClickShowQuestionListener(viewModel::onClickShowQuestion)
        binding.commentaryView.setOnSoundButtonClickedListener(viewModel::onClickSoundButton)
        binding.playbackControlView.setChangeSpeedListener(viewModel::onChangePlaybackSpeed)
        binding.videoView.setOnClickListener { viewModel.onClickMovie() }
        binding.imageView.setOnClickListener {
            // Passes whether the video is visible right now, so the view model can tell an open
            // state from a closed one.
            viewModel.onClickOpenCloseButton(
                binding.videoView.visibility == View.VISIBLE
            )
        }
        return binding.root
    }

    override fun dispatchTrainingState() {
        // Fires the event observed in onViewCreated, which asks the host to dismiss this fragment.
        viewModel.unitLiveEvent.emit()
    }

    override fun onPauseTraining() {
        // Training pause and resume are passed on to the view model's pausable registry.
        viewModel.pausableRegistry.pauseForDialog()
    }

    override fun onResumeTraining() {
        viewModel.pausableRegistry.resumeForDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // The application must expose a DI container; otherwise attaching fails with
        // ClassCastException.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        // Injection has to come before the next line, because adding the observer is the first
        // access to the lazy viewModel, which needs viewModelFactory.
        application.getComponent(TrainingInjector::class.java)
                .injectSpeakingTrainingCommentaryFragment(this)
        lifecycle.addObserver(viewModel)
        // The host context must implement both CommentaryCallback and PlaybackListener, or these
        // casts throw ClassCastException.
        screenTransition = context as CommentaryCallback
        val movieSleepController = context as PlaybackListener
        // Sets the view model's inputs before any view exists, so they are ready when
        // onViewCreated subscribes.
        viewModel.apply {
            trainingSessionId = this@SpeakingTrainingCommentaryFragment.sessionId
            trainingItemDescriptor = this@SpeakingTrainingCommentaryFragment.descriptor
            isFirst = this@SpeakingTrainingCommentaryFragment.isMotherTongue
            this.playbackListener = movieSleepController
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Sends Unit through unitLiveDataA, which re-runs the portrait or landscape layout switch
        // below for the new configuration.
        viewModel.unitLiveDataA.value = Unit
    }

    override fun onDetach() {
        // Stops any running banner animators before the fragment is detached, so their listeners
        // do not update it after that.
        lifecycleObserver.cancelAll()
        super.onDetach()
    }

    override fun onPause() {
        // Animators are paused before super.onPause and resumed after super.onResume.
        lifecycleObserver.pauseAll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleObserver.resumeAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observeValue(this) {
            errorHandler.showResult(requireActivity(), it)
        }
        viewModel.trainingToolbarLiveEvent.observeValue(this) {
            setTitle(it.title)
            setNumOfTrainings(it.numOfTrainings)
            setCurrentTrainingNo(it.currentTrainingNo)
        }
        viewModel.commentaryLiveEvent.observeValue(this) { commentary ->
            binding.commentaryView.showCommentaryItems(commentary.commentarySection, true)
        }
        viewModel.exoPlayerEvent.observeValue(this) { player ->
            binding.contentLayout.visibility = View.VISIBLE
            // Once a player arrives, the content is shown, video is drawn into videoView, the
            // control view is bound, and the activity's requested orientation is reset to
            // unspecified.
            player.setVideoTextureView(binding.videoView)
            binding.playbackControlView.player = player
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        viewModel.booleanLiveData.observeValue(this) { isOpen ->
            val duration = 500L
            val fullWidthPosition = 0
            val notFullWidthPosition = 10000
            // measuredWidth is null when the fragment has no view; then no animation runs for
            // either state.
            val screenWidth = this.view?.measuredWidth
            // Opening animates the value from 10000 down to 0 using the slide and show listeners;
            // closing runs from 0 up to 10000 using the margin and hide listeners. Each animator
            // joins the pool before it starts, so a later pause or detach also reaches it.
            if (isOpen) {
                screenWidth?.let {
                    // 16:9 height for the measured width
                    val height = (0.5625f * it).toInt()
                    val animator = ValueAnimator.ofInt(notFullWidthPosition, fullWidthPosition).apply {
                        // The duration converts milliseconds to milliseconds, so it stays 500 ms.
                        this.duration = TimeUnit.MILLISECONDS.toMillis(duration)
                        addUpdateListener(BannerSlideAnimationListener(this@SpeakingTrainingCommentaryFragment, height))
                        addListener(ShowAnimatorListener(this@SpeakingTrainingCommentaryFragment))
                    }
                    lifecycleObserver.add(animator)
                    animator.start()
                }
            } else {
                screenWidth?.let {
                    val height = (0.5625f * it).toInt()
                    val animator = ValueAnimator.ofInt(fullWidthPosition, notFullWidthPosition).apply {
                        this.duration = TimeUnit.MILLISECONDS.toMillis(duration)
                        addUpdateListener(BannerMarginAnimationListener(this@SpeakingTrainingCommentaryFragment, height))
                        addListener(HideAnimatorListener(this@SpeakingTrainingCommentaryFragment))
                    }
                    lifecycleObserver.add(animator)
                    animator.start()
                }
            }
        }
        viewModel.unitLiveDataB.observeUnit(this) {
            // Taps that arrive in portrait are ignored. INVISIBLE is used instead of GONE, so the
            // controls keep their place in the layout.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.playbackControlView.visibility =
                    if (binding.playbackControlView.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
            }
        }
        viewModel.unitLiveDataA.observeUnit(this) {
            // The view model also sets this live data on configuration change. Each branch removes
            // the rule the other branch adds before adding its own, so switching back and forth
            // never leaves both BELOW and ALIGN_BOTTOM set.
            if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                binding.scrollRoot.setBackgroundResource(android.R.color.transparent)
                binding.commentaryContainer.visibility = View.VISIBLE
                binding.imageView.visibility = View.VISIBLE
                binding.commentaryView.visibility = View.VISIBLE
                binding.playbackControlView
                    .apply {
                        // Assigning layoutParams back, rather than only mutating them, makes the
                        // view lay out again with the new rules. Both views must sit in a
                        // RelativeLayout, or the cast throws.
                        layoutParams = (layoutParams as RelativeLayout.LayoutParams)
                            .apply {
                                removeRule(RelativeLayout.ALIGN_BOTTOM)
                                addRule(RelativeLayout.BELOW, R.id.high_vision_texture_view)
                            }
                    }
                binding.frameContainer
                    .apply {
                        layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                            removeRule(RelativeLayout.CENTER_IN_PARENT)
                        }
                    }
                binding.playbackControlView.setOrientation(Configuration.ORIENTATION_PORTRAIT)
            } else {
                // In landscape the commentary parts are hidden, the controls are laid over the
                // bottom of the video and the frame is centred on a black background.
                binding.scrollRoot.setBackgroundResource(R.color.palette_black)
                binding.commentaryContainer.visibility = View.GONE
                binding.imageView.visibility = View.GONE
                binding.commentaryView.visibility = View.GONE
                binding.playbackControlView
                    .apply {
                        layoutParams = (layoutParams as RelativeLayout.LayoutParams)
                            .apply {
                                removeRule(RelativeLayout.BELOW)
                                addRule(RelativeLayout.ALIGN_BOTTOM, R.id.high_vision_texture_view)
                            }
                    }
                binding.frameContainer
                    .apply {
                        layoutParams = (layoutParams as RelativeLayout.LayoutParams)
                            .apply {
                                addRule(RelativeLayout.CENTER_IN_PARENT)
                            }
                    }
                binding.playbackControlView.setOrientation(Configuration.ORIENTATION_LANDSCAPE)
            }
        }
        viewModel.trainingItemDescriptorLiveData.observeValue(this) {
            // Builds a new descriptor from the emitted item's training descriptor and item id; the
            // dialog is shown with this fragment, which implements CommentaryDialogCallback.
            CompositionTrainingCommentaryQuestionV2Dialog.showDialog(
                this@SpeakingTrainingCommentaryFragment,
                TrainingItemDescriptor(
                    it.trainingDescriptor,
                    it.itemId))
        }
        viewModel.unitLiveEvent.observeUnit(this) {
            screenTransition.dismiss(this@SpeakingTrainingCommentaryFragment)
        }
        viewModel.itemStartLiveEvent.observeValue(this) {
            // The three parts of the emitted triple are passed to the host in order.
            screenTransition.startQuestion(
                this@SpeakingTrainingCommentaryFragment,
                it.first,
                it.second,
                it.third)
        }
        viewModel.feedbackLiveEvent.observeValue(this) {
            // The first part must be a TrainingDescriptorV2.Normal; any other subtype throws
            // ClassCastException here.
            screenTransition.showFeedback(
                this@SpeakingTrainingCommentaryFragment,
                it.first as TrainingDescriptorV2.Normal,
                it.second)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
