/*
 * Builds the commentary view model from its fragment. It reads a TrainingDescriptorV2 and a
 * FrameDescriptor from the fragment's arguments, takes the DI component from the fragment's
 * viewModelFactory, and creates the collaborators from that component. modelClass is ignored, so
 * this view model is returned for any requested class, and the unchecked cast holds only when that
 * type is asked for.
 */
package app.training.caldenix.stt.frame.commentary

import app.di.createTrainingSessionInteractor
import app.di.createZenveNorItemPresenter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.CaldenixTrainingSttFrameCommentaryViewModelFactory as CommentaryViewModelFactoryImpl
import app.course.feedback.frame.FrameDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel
import kotlin.random.Random

class CommentaryViewModelFactory(private val fragment: CaldenixTrainingSttFrameCommentaryFragment) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModelFactory = fragment.viewModelFactory
        // requireArguments throws when the fragment has no arguments, and requireNotNull throws
        // when the trainingDescriptor parcelable is absent.
        val trainingDescriptor = requireNotNull(
            fragment.requireArguments().getParcelable<TrainingDescriptorV2>("trainingDescriptor")
        )
        // A missing frameDescriptor gives null, and the cast to the non-null FrameDescriptor type
        // then throws.
        val frameDescriptor = fragment.requireArguments().getSerializable(
            "frameDescriptor"
        ) as FrameDescriptor
        // This cast throws ClassCastException unless fragment.viewModelFactory is the app.di
        // factory type.
        val component = (viewModelFactory as CommentaryViewModelFactoryImpl).component

        val trainingUseCase = component.createTrainingSessionInteractor()
        val frameUseCase = component.createZenveNorItemPresenter()
        val toolbarUseCase = component.myCategoryProvider()
        val soundEffectPlayer = component.provideApplicationTracker()
        val random = Random.Default
        return CaldenixTrainingSttFrameCommentaryViewModel(
            playTrainingUseCaseFactory = trainingUseCase,
            playFrameUseCaseFactory = frameUseCase,
            pauseDurationRecorderFactory = toolbarUseCase,
            ecpAudioExoPlayerFactory = soundEffectPlayer,
            random = random,
            trainingDescriptor = trainingDescriptor,
            currentFrameDescriptor = frameDescriptor
        ) as T
    }

}
