/*
 * Shows a commentary screen for one training item, made of a video player with playback controls,
 * a review checkbox and a commentary panel that can be collapsed. In onAttach it injects
 * dependencies, registers the view model as a lifecycle observer and passes it the session id, the
 * item descriptor, the host's PlaybackListener and this fragment. Clicks on the views are
 * forwarded to the view model. LiveData observed in onViewCreated drives the toolbar, player
 * binding, panel animations and landscape/portrait layout, and hands navigation to the host
 * through CommentaryTrainingListener. Panel animators run through an AnimatorPool that is paused,
 * resumed and cancelled with the fragment's lifecycle.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary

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

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2Dialog
import jp.studysapurienglish.everyday.R

import app.databinding.WritingTextBlankCommentaryBinding
import app.training.pause.PauseMode
import app.training.injection.TrainingInjector
import app.training.session.TrainingSessionId
import app.training.writingtextblank.commentary.CommentaryFlipAnimationListener
import app.training.writingtextblank.commentary.CommentaryAnimationUpdateListener
import app.training.writingtextblank.commentary.CommentaryAnimatorEndListener
import app.training.writingtextblank.commentary.AnimationVisibilityListener
import app.training.writingtextblank.commentary.CommentaryTrainingListener
import app.training.writingtextblank.commentary.CommentaryListenerView
import app.flavor.ErrorDialogs
import app.ui.handler.AnimatorPool
import app.media.PlaybackListener
import app.util.observeEvent
import app.util.observeNonNull

/**
 * Implements CommentaryListenerView, so this fragment is handed to the view model in onAttach and
 * to each animation listener it creates.
 */
class WritingTextBlankTrainingCommentaryFragment : TrainingFragment(), CommentaryListenerView {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * Set in onAttach by casting the host context; the observers in onViewCreated route dismissal,
     * item selection and feedback through it.
     */
    lateinit var screenTransition: CommentaryTrainingListener

    /**
     * Reads the "trainingSessionId" argument on first use in onAttach; requireNotNull throws
     * IllegalArgumentException if the argument is missing.
     */
    private val trainingSessionIdLazy by lazy {
        TrainingSessionId(requireNotNull(arguments?.getString("trainingSessionId")))
    }

    /**
     * Like the session id, a missing "trainingItemDescriptor" parcelable throws on first read
     * rather than yielding null.
     */
    private val trainingItemDescriptor by lazy {
        requireNotNull(arguments?.getParcelable<TrainingItemDescriptor<*>>("trainingItemDescriptor"))
    }

    /**
     * The lazy getter needs viewModelFactory, so it must not be read before injection in onAttach,
     * or the lateinit access throws.
     */
    val viewModel: WritingTextBlankTrainingCommentaryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(WritingTextBlankTrainingCommentaryViewModel::class.java)
    }

    /**
     * Assigned in onCreateContentView; every observer in onViewCreated relies on it already being
     * set.
     */
    lateinit var binding: WritingTextBlankCommentaryBinding

    /**
     * Tracks the panel animators so onPause, onResume and onDetach can pause, resume or cancel all
     * of them together.
     */
    private val animationHandler = AnimatorPool()

    override val pauseMode: PauseMode get() = PauseMode.Normal

    /**
     * Sets the binding's lifecycleOwner so data-binding expressions follow the view model's
     * LiveData, then wires every click and change listener to a view model method.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WritingTextBlankCommentaryBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = this@WritingTextBlankTrainingCommentaryFragment
                viewModel = this@WritingTextBlankTrainingCommentaryFragment.viewModel
            }.also {
                binding = it
                binding.playerBinding.negativeButton.setOnClickListener {
                    viewModel.onClickReChallenge()
                }
                binding.playerBinding.positiveButton.setOnClickListener {
                    viewModel.onClickNext()
                }
                binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onChangeReviewCheck(isChecked)
                }
                binding.commentaryView.setOnClickShowQuestionListener(viewModel::onClickShowQuestion)
                binding.commentaryView.setOnSoundButtonClickedListener(viewModel::onClickSoundButton)
                binding.playbackControlView.setChangeSpeedListener(viewModel::onChangePlaybackSpeed)
                binding.videoView.setOnClickListener { viewModel.onClickMovie() }
                // Passes whether the video is currently visible, so the view model decides between
                // opening and closing from the current on-screen state.
                binding.imageView.setOnClickListener {
                    viewModel.onClickOpenCloseButton(
                        binding.videoView.visibility == View.VISIBLE
                    )
                }
            }.root
    }

    /**
     * Emits stopEvent instead of dismissing directly; the stopEvent observer in onViewCreated
     * calls screenTransition.onDismissed.
     */
    override fun dispatchTrainingState() {
        viewModel.stopEvent.emit()
    }

    /**
     * Pausing and resuming for dialogs are delegated to the view model's pausableRegistry.
     */
    override fun onPauseTraining() {
        viewModel.pausableRegistry.pauseForDialog()
    }

    override fun onResumeTraining() {
        viewModel.pausableRegistry.resumeForDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // A null activity also fails this check, since null is not a ContainerApplication, so
        // detached use throws ClassCastException as well.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java).injectWritingTextBlankTrainingCommentaryFragment(this)

        // This is the first read of viewModel and has to come after the injection on the previous
        // line.
        lifecycle.addObserver(viewModel)
        // Both casts throw ClassCastException unless the host activity implements
        // CommentaryTrainingListener and PlaybackListener.
        screenTransition = context as CommentaryTrainingListener
        val movieSleepController = context as PlaybackListener

        viewModel.setArguments(
            trainingSessionIdLazy,
            trainingItemDescriptor,
            movieSleepController,
            this
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Setting Unit fires the orientationChange observer, which rearranges the layout for the
        // new orientation.
        viewModel.orientationChange.value = Unit
    }

    override fun onDetach() {
        // Cancelled before super.onDetach so no animator callback reaches the fragment once it is
        // detached.
        animationHandler.cancelAll()

        super.onDetach()
    }

    override fun onPause() {
        animationHandler.pauseAll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        animationHandler.resumeAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results emitted on events are shown through the injected ErrorDialogs against the host
        // activity.
        viewModel.events.observeNonNull(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        viewModel.toolbarModel.observeNonNull(viewLifecycleOwner) { model ->
            setTitle(model.title)
            setNumOfTrainings(model.numOfTrainings)
            setCurrentTrainingNo(model.currentTrainingNo)
        }
        viewModel.commentaryModel.observeNonNull(viewLifecycleOwner) { model ->
            binding.commentaryView.showCommentaryItems(model.commentarySection, true)
        }
        // When a player arrives, the content becomes visible, video and controls are bound to it,
        // and the orientation lock is cleared so the screen may rotate.
        viewModel.exoPlayerLd.observeNonNull(viewLifecycleOwner) { player ->
            binding.contentLayout.visibility = View.VISIBLE
            player.setVideoTextureView(binding.videoView)
            binding.playbackControlView.player = player
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        // Both animators run over a 0–10000 range for 500 ms. A closed panel (false) animates
        // 0→10000, and an open one (true) runs the flip animation 10000→0.
        viewModel.isOpen.observeNonNull(viewLifecycleOwner) { isOpen ->
            fun commentaryAnimationRunner(startValue: Int, endValue: Int) {
                // 16:9 video height for the current view width
                val videoListenerViewHeight = getView()?.measuredWidth?.let { (it * 0.5625F).toInt() }
                // No animation starts when getView() is null; for example, a width of 1080 gives
                // 1080 × 0.5625 = 607.5, truncated to a height of 607.
                if (videoListenerViewHeight != null) {
                    val animator = ValueAnimator.ofInt(startValue, endValue).apply {
                        // TimeUnit.MILLISECONDS.toMillis(500L) is simply 500 ms.
                        duration = TimeUnit.MILLISECONDS.toMillis(500L)
                    }
                    animator.addUpdateListener(CommentaryAnimationUpdateListener(this, videoListenerViewHeight))
                    animator.addListener(CommentaryAnimatorEndListener(this))
                    animationHandler.start(animator)
                }
            }

            fun commentaryFlipAnimationRunner() {
                val videoListenerViewHeight = getView()?.measuredWidth?.let { (it * 0.5625F).toInt() }
                if (videoListenerViewHeight != null) {
                    // Uses the reverse range of commentaryAnimationRunner, and
                    // AnimationVisibilityListener takes the place of the end listener.
                    val animator = ValueAnimator.ofInt(10000, 0).apply {
                        duration = TimeUnit.MILLISECONDS.toMillis(500L)
                    }
                    animator.addUpdateListener(CommentaryFlipAnimationListener(this, videoListenerViewHeight))
                    animator.addListener(AnimationVisibilityListener(this))
                    animationHandler.start(animator)
                }
            }

            if (isOpen) {
                commentaryFlipAnimationRunner()
            } else {
                commentaryAnimationRunner(0, 10000)
            }
        }
        viewModel.toggleVisibility.observeEvent(viewLifecycleOwner) {
            // In portrait the toggle event is ignored; in landscape it flips the playback controls
            // between VISIBLE and INVISIBLE, which keeps their layout space.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.playbackControlView.visibility = if (binding.playbackControlView.visibility == View.VISIBLE) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        }
        viewModel.orientationChange.observeEvent(viewLifecycleOwner) {
            // Landscape gives a black background, hides the commentary views, pins the controls to
            // the bottom of the video and centres the frame; the else branch undoes each of these
            // changes.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.scrollRoot.setBackgroundResource(R.color.palette_black)
                binding.commentaryContainer.visibility = View.GONE
                binding.imageView.visibility = View.GONE
                binding.commentaryView.visibility = View.GONE
                // Each rule that is added is removed in the opposite branch, so repeated rotations
                // do not leave BELOW and ALIGN_BOTTOM set together; reassigning layoutParams makes
                // the view lay out again.
                binding.playbackControlView.layoutParams = (binding.playbackControlView.layoutParams as RelativeLayout.LayoutParams).apply {
                    removeRule(RelativeLayout.BELOW)
                    addRule(RelativeLayout.ALIGN_BOTTOM, R.id.high_vision_texture_view)
                }
                binding.frameContainer.layoutParams = (binding.frameContainer.layoutParams as RelativeLayout.LayoutParams).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
                binding.playbackControlView.setOrientation(Configuration.ORIENTATION_LANDSCAPE)
            } else {
                binding.scrollRoot.setBackgroundResource(android.R.color.transparent)
                binding.commentaryContainer.visibility = View.VISIBLE
                binding.imageView.visibility = View.VISIBLE
                binding.commentaryView.visibility = View.VISIBLE
                binding.playbackControlView.layoutParams = (binding.playbackControlView.layoutParams as RelativeLayout.LayoutParams).apply {
                    removeRule(RelativeLayout.ALIGN_BOTTOM)
                    addRule(RelativeLayout.BELOW, R.id.high_vision_texture_view)
                }
                binding.frameContainer.layoutParams = (binding.frameContainer.layoutParams as RelativeLayout.LayoutParams).apply {
                    removeRule(RelativeLayout.CENTER_IN_PARENT)
                }
                binding.playbackControlView.setOrientation(Configuration.ORIENTATION_PORTRAIT)
            }
        }
        // Builds a new TrainingItemDescriptor from the emitted trainingDescriptor and itemId
        // before showing the question dialog.
        viewModel.showQuestion.observeNonNull(viewLifecycleOwner) { descriptor ->
            CompositionTrainingCommentaryQuestionV2Dialog.showDialog(
                this,
                TrainingItemDescriptor(descriptor.trainingDescriptor, descriptor.itemId)
            )
        }
        viewModel.stopEvent.observeEvent(viewLifecycleOwner) {
            screenTransition.onDismissed(this)
        }
        // The emitted value is destructured into session id and item descriptor and passed
        // straight to the host.
        viewModel.itemPlayEvent.observeNonNull(viewLifecycleOwner) { (trainingSessionId, trainingItemDescriptor) ->
            screenTransition.onCommentaryItemSelected(
                this,
                trainingSessionId,
                trainingItemDescriptor
            )
        }
        // The feedback view model from the event is handed to the host together with the training
        // descriptor.
        viewModel.resultEvent.observeNonNull(viewLifecycleOwner) { (trainingDescriptor, trainingFeedbackViewModel) ->
            screenTransition.onFeedbackReady(
                this,
                trainingDescriptor,
                trainingFeedbackViewModel
            )
        }
    }
}
