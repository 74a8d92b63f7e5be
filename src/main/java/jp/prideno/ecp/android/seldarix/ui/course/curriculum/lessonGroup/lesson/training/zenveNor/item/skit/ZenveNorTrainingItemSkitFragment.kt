/*
 * Runs one skit training item screen. onAttach injects dependencies, registers the view model as a
 * lifecycle observer and initializes it with the session id and item descriptor from the
 * arguments, plus the host activity cast to PlaybackListener. Button clicks are forwarded to the
 * view model, and the LiveData streams observed in onViewCreated drive the scene view, the
 * play/pause buttons, the speed and finish dialogs, and the screen transitions. The finish
 * dialog's callbacks loop back into the view model: continue replays the skit, and finish emits
 * pauseTimer, whose observer shows the scene result.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.picasso.getDefaultPicasso
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.media.PlaybackListener
import jp.prideno.ecp.android.shared.setClickAction
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.training.injection.TrainingInjector
import app.databinding.ZenveNorItemSkitBinding as FragmentZenveNorTrainingItemSkitBinding
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import lesson.type.LessonType
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseMode
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.finish.ZenveNorTrainingItemSkitFinishDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedDialog
import jp.prideno.ecp.android.seldarix.ui.utils.Position
import jp.studysapurienglish.everyday.R
import java.io.File
import javax.inject.Inject
import app.zenvenor.item.skit.SkitSceneCallback
import app.zenvenor.item.skit.SkitScreen

class ZenveNorTrainingItemSkitFragment :
    TrainingFragment(),
    SkitScreen,
    VoiceSpeedDialog.VoiceSpeedDialogListener,
    ZenveNorTrainingItemSkitFinishDialog.OnDismissListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily on first access, so viewModelFactory must already be injected; onAttach injects
     * before its first use in lifecycle.addObserver.
     */
    internal val viewModel: ZenveNorTrainingItemSkitViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ZenveNorTrainingItemSkitViewModel::class.java)
    }

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * The cast throws if the "trainingSessionId" argument is missing or is not a
     * TrainingSessionV2Id, and requireArguments throws when the fragment has no arguments bundle.
     */
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }

    private val trainingItemDescriptor: TrainingItemDescriptor<app.training.phrase.item.TrainingItemId> by lazy {
        // requireNotNull throws IllegalArgumentException when the "trainingDescriptor" parcelable
        // is absent.
        requireNotNull(requireArguments().getParcelable<TrainingItemDescriptor<app.training.phrase.item.TrainingItemId>>("trainingDescriptor"))
    }

    override val pauseMode: PauseMode get() = PauseMode.Normal

    override fun dispatchTrainingState() {
        // The sleepTimer observer in onViewCreated turns this emission into
        // screenTransition.showIntro.
        viewModel.sleepTimer.emit()
    }

    override fun onPauseTraining() {
        viewModel.pauseTracker.pause()
    }

    override fun onResumeTraining() {
        viewModel.pauseTracker.resume()
    }

    override fun onContinue(from: ZenveNorTrainingItemSkitFinishDialog) {
        viewModel.replay()
    }

    override fun onFinish(from: ZenveNorTrainingItemSkitFinishDialog) {
        // The pauseTimer observer turns this emission into screenTransition.showSceneResult.
        viewModel.pauseTimer.emit()
    }

    override fun onDialogDismissed(from: VoiceSpeedDialog) {
        viewModel.onDialogDismissed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // A null activity also lands here, because null is not a ContainerApplication, so
        // attaching without an activity throws.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application
            .getComponent(TrainingInjector::class.java)
            .injectZenveNorTrainingItemSkitFragment(this)

        // This must follow injection, because reading viewModel here creates it with
        // viewModelFactory.
        lifecycle.addObserver(viewModel)

        // The host activity must implement SkitSceneCallback, or this cast throws
        // ClassCastException.
        screenTransition = context as SkitSceneCallback

        val mediaSleepController = context as PlaybackListener
        viewModel.initialize(
            trainingSessionId = trainingSessionId,
            trainingItemDescriptor = trainingItemDescriptor,
            mediaSleepController = mediaSleepController
        )
    }

    /**
     * Assigned in onAttach; the sleepTimer and pauseTimer observers read it, so any use before
     * attach throws UninitializedPropertyAccessException.
     */
    lateinit var screenTransition: SkitSceneCallback

    private lateinit var binding: FragmentZenveNorTrainingItemSkitBinding

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentZenveNorTrainingItemSkitBinding.inflate(inflater, container, false).apply {
        // A lifecycle owner lets the binding's expressions observe the view model's LiveData and
        // update the views.
        lifecycleOwner = this@ZenveNorTrainingItemSkitFragment
        viewModel = this@ZenveNorTrainingItemSkitFragment.viewModel
    }.also {
        // Kept for the observers in onViewCreated, which assume onCreateContentView has already
        // run.
        binding = it
        binding.listeningButton.setClickAction {
            viewModel.onClickPlaySkit()
        }

        binding.pauseListeningButton.setClickAction {
            viewModel.onClickPauseSkit()
        }

        binding.restartListeningTextView.setClickAction {
            viewModel.onClickRestart()
        }

        binding.nextButton.setClickAction {
            viewModel.onClickNext()
        }

        binding.speedControlButton.setClickAction {
            viewModel.onClickChangeSpeed()
        }
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observeValue(this) {
            errorHandler.showResult(requireActivity(), it)
        }

        viewModel.skitStateLd.observeValue(this) {
            updateToolbar(it)
        }

        viewModel.resultLd.observeValue(this) { result ->
            // Prefetch the character image at the size of the scene view
            binding.sceneView.doOnLayout {
                val imagePath = result.character.imagePath
                val request = getDefaultPicasso().load(File(imagePath))
                // Using the path as the stable key lets a later load of the same file reuse this
                // prefetched cache entry.
                request.stableKey(imagePath)
                request.resize(it.width, it.height)
                request.centerCrop(48)
                // fetch only warms Picasso's cache; no target is set and no callback runs.
                request.fetch(null)
            }
        }

        viewModel.itemLd.observeValue(this) { item ->
            val view = binding.sceneView
            // Deferred like the prefetch, so the scene view has its size before the background and
            // character are drawn.
            view.doOnLayout {
                view.setBackgroundImage(item.bgImagePath)
                val character = item.character
                view.showCharacter(character.id.rawValue, character.imagePath)
            }
        }

        viewModel.playingLd.observeValue(this) { isPlaying ->
            if (isPlaying) {
                binding.listeningButton.visibility = View.GONE
                binding.pauseListeningButton.visibility = View.VISIBLE
            } else {
                binding.listeningButton.visibility = View.VISIBLE
                binding.pauseListeningButton.visibility = View.GONE
            }
        }

        viewModel.voiceStateLd.observeValue(this) {
            binding.speedControlButton.voiceSpeed = it
        }

        viewModel.voiceStateViewModelLd.observeValue(this) { voiceState ->
            // Anchor the dialog at the top center of the speed control button
            val anchorCoords = IntArray(2)
            // getLocationOnScreen writes the view's top-left x and y into the array; for example,
            // x=100 with a measured width of 60 gives an anchor x of 130 at the button's top edge.
            binding.speedControlButton.getLocationOnScreen(anchorCoords)
            val anchorPosition = Position(
                anchorCoords[0] + binding.speedControlButton.measuredWidth / 2,
                anchorCoords[1]
            )

            VoiceSpeedDialog.show(this, anchorPosition, voiceState, LessonType.Normal)
        }

        viewModel.refreshLd.observeUnit(this) {
            // A new finish dialog is shown on each refreshLd emission, under this tag in the child
            // fragment manager.
            ZenveNorTrainingItemSkitFinishDialog().show(childFragmentManager, "ZenveNorTrainingItemSkitFinishDialog")
        }

        // Emitted from dispatchTrainingState.
        viewModel.sleepTimer.observeUnit(this) {
            screenTransition.showIntro(this)
        }

        viewModel.pauseTimer.observeUnit(this) {
            screenTransition.showSceneResult(this)
        }
    }
}
