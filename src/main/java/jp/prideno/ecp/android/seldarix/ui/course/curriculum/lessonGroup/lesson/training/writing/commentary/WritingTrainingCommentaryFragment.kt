/*
 * Shows one writing item's commentary, its movie and the buttons that lead on from it. The screen
 * is driven by a WritingTrainingCommentaryViewModel that the fragment registers as a lifecycle
 * observer. onAttach injects dependencies, casts the host to CommentaryEventListener and fills the
 * view model with the session id and item descriptor from the arguments before any view exists.
 * onViewCreated observes the view model's LiveData and forwards each value: errors go to
 * ErrorDialogs, toolbar data to the TrainingFragment setters, the player to the video view, and
 * next-item, feedback and finish requests to the host. Click listeners built with the fragment or
 * the view model take the buttons' actions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.exercise.writing.item.WritingItemId
import app.flavor.ErrorDialogs
import app.seldarix.writing.commentary.CommentaryEventCallback
import app.seldarix.writing.commentary.CommentaryEventListener
import app.seldarix.writing.commentary.ItemCheckedChangeListener
import app.seldarix.writing.commentary.RetryItemClickListener
import app.seldarix.writing.commentary.ToggleOffClickListener
import app.seldarix.writing.commentary.CommentaryEventClickListener
import app.seldarix.writing.commentary.PlaybackSpeedListener
import app.seldarix.writing.commentary.VisibilityToggleClickListener
import app.seldarix.writing.commentary.ToggleOnClickListener
import app.training.injection.TrainingInjector
import app.training.session.TrainingSessionId
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import jp.studysapurienglish.everyday.R
import app.databinding.WritingTrainingCommentaryBinding

/**
 * Commentary of one writing training item: shows the commentary and the movie of the item, and
 * hands navigation (next item, feedback, finish) to the host activity.
 */
class WritingTrainingCommentaryFragment : TrainingFragment(), CommentaryEventCallback {
    companion object {
        const val INITIAL_VALUE = 0

        /**
         * The session id is stored as its raw string and the descriptor as a Parcelable; onAttach
         * reads both back under the same keys, so a key renamed on one side only makes onAttach
         * throw.
         */
        fun getInstance(trainingSessionId: TrainingSessionId, trainingItemDescriptor: TrainingItemDescriptor<*>) =
            WritingTrainingCommentaryFragment().apply {
                arguments = bundleOf(
                    "trainingSessionId" to trainingSessionId.rawValue,
                    "trainingItemDescriptor" to trainingItemDescriptor
                )
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * The host activity, set in onAttach; a host that does not implement CommentaryEventListener
     * makes onAttach throw ClassCastException.
     */
    lateinit var screenTransition: CommentaryEventListener

    lateinit var binding: WritingTrainingCommentaryBinding

    /**
     * Lazy, so it is first built in onAttach after injection has set viewModelFactory.
     */
    val viewModel: WritingTrainingCommentaryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(WritingTrainingCommentaryViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // A null activity also ends here, since null is not a ContainerApplication.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java).injectWritingTrainingCommentaryFragment(this)
        screenTransition = context as CommentaryEventListener

        // The type argument cannot be checked at runtime, so a descriptor of another item type
        // passes this cast and fails only where its itemId is used as a WritingItemId.
        @Suppress("UNCHECKED_CAST")
        val descriptor = requireNotNull(arguments?.getParcelable<TrainingItemDescriptor<*>>("trainingItemDescriptor"))
            as TrainingItemDescriptor<WritingItemId>
        // requireNotNull throws IllegalArgumentException when the arguments or the key are
        // missing.
        viewModel.trainingSessionId = TrainingSessionId(requireNotNull(arguments?.getString("trainingSessionId")))
        viewModel.trainingItemDescriptor = descriptor
        viewModel.writingTrainingItemId = descriptor.itemId
        // The view model runs refreshAll on ON_CREATE and follows pause/resume.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_writing_training_commentary, container, false)
        // Bound LiveData follows the fragment's own lifecycle rather than the view's.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * Called through TrainingFragment when the training pauses; the view model does the pausing.
     */
    override fun onPauseTraining() {
        viewModel.onPause()
    }

    override fun onResumeTraining() {
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer below skips null values, so a null emission triggers nothing.
        viewModel.events.observe(this) {
            it ?: return@observe
            errorHandler.showResult(requireActivity(), it)
        }
        viewModel.toolbarModelEvent.observe(this) { value ->
            val model = value ?: return@observe
            setTitle(model.title)
            setNumOfTrainings(model.numOfTrainings)
            setCurrentTrainingNo(model.currentTrainingNo)
        }
        viewModel.commentaryModelEvent.observe(this) { value ->
            val model = value ?: return@observe
            binding.commentaryView.showCommentaryItems(model.commentarySection, true)
        }
        // Sound button clicks go straight to the view model.
        binding.commentaryView.setOnSoundButtonClickedListener(viewModel::onClickSoundButton)
        viewModel.exoPlayerEvent.observe(this) { value ->
            val player = value ?: return@observe
            // Whichever player the view model emits renders into videoView.
            player.setVideoTextureView(binding.videoView)
        }
        viewModel.unitEvent.observe(this) {
            it ?: return@observe
            screenTransition.finishTraining(this)
        }
        viewModel.playWritingItemEvent.observe(this) { value ->
            val (trainingSessionId, trainingItemDescriptor) = value ?: return@observe
            screenTransition.showItem(this, trainingSessionId, trainingItemDescriptor)
        }
        viewModel.trainingFeedbackEvent.observe(this) { value ->
            val (trainingDescriptor, trainingFeedbackViewModel) = value ?: return@observe
            screenTransition.showFeedback(this, trainingDescriptor, trainingFeedbackViewModel)
        }
        // The layout's could, could-not, next and re-challenge buttons (see FragmentWritingTrainingCommentaryBindingImpl) and the
        // review check box
        binding.nextButton.setOnClickListener(ToggleOnClickListener(this))
        // The prev button gets the toggle-off listener and the next button the toggle-on one, both
        // built with this fragment.
        binding.prevButton.setOnClickListener(ToggleOffClickListener(this))
        binding.replayButton.setOnClickListener(CommentaryEventClickListener(this))
        // A next event sets the view model's playing state to false.
        viewModel.nextEvent.observe(this) {
            it ?: return@observe
            viewModel.updatePlaying(false)
        }
        // The movie's speed control and its open/close button
        binding.playbackControl.setChangeSpeedListener(PlaybackSpeedListener(viewModel))
        binding.thumbnailImage.setOnClickListener(VisibilityToggleClickListener(this))
        // A null or false value hides both the video and its controls; only true shows them.
        viewModel.commentaryVisible.observe(this) { shown ->
            val visibility = if (shown == true) View.VISIBLE else View.GONE
            binding.videoView.visibility = visibility
            binding.playbackControl.visibility = visibility
        }
        // The skip button gets the retry listener, and checking or unchecking the review box goes
        // to ItemCheckedChangeListener.
        binding.skipButton.setOnClickListener(RetryItemClickListener(this))
        binding.checkBox.setOnCheckedChangeListener(ItemCheckedChangeListener(this))
    }
}
