/*
 * Builds the STT frame view model for a fragment and ignores the requested class. It reads the
 * training and frame descriptors from the fragment's arguments and takes the DI component from the
 * fragment's own factory. It wires each collaborator from that component or a new instance, then
 * casts the result to T.
 */
package app.stt.frame

import app.di.createTrainingSessionInteractor
import app.di.createZenveNorItemPresenter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.nav.media.DelayFactory
import app.nav.media.StopWatchFactory
import app.course.feedback.frame.FrameDescriptor
import app.util.mainThreadScheduler
import java.util.Objects
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel

class CaldenixTrainingSttFrameViewModelFactory(private val fragment: CaldenixTrainingSttFrameFragment)
    : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")

        val viewModelFactory = fragment.viewModelFactory
        // requireArguments throws if the fragment has no argument bundle; a missing
        // trainingDescriptor throws IllegalArgumentException.
        val trainingDescriptor: TrainingDescriptorV2 = fragment.requireArguments().getParcelable<TrainingDescriptorV2>("trainingDescriptor")
            ?: throw IllegalArgumentException("Required value was null.")
        // The cast throws if frameDescriptor is absent or of another type.
        val frameDescriptor = fragment.requireArguments().getSerializable("frameDescriptor") as FrameDescriptor
        // This only works when the fragment's factory is the app.di class of the same simple name;
        // any other type throws ClassCastException.
        val component: app.di.AppComponent2 = (viewModelFactory as app.di.CaldenixTrainingSttFrameViewModelFactory).component
        // Fails with NullPointerException before construction if the component has no training
        // module.
        Objects.requireNonNull(component.trainingModule)
        // The returned model is always this class, so asking for another ViewModel type fails
        // where the result is used.
        return CaldenixTrainingSttFrameViewModel(
            playTrainingUseCaseFactory = component.createTrainingSessionInteractor(),
            playFrameUseCaseFactory = component.createZenveNorItemPresenter(),
            delayCompletableFactory = DelayFactory(),
            timerFactory = component.provideUploadManager(),
            pauseDurationRecorderFactory = component.provideMediaFactory(),
            stopWatchFactory = StopWatchFactory(),
            mediaRecorderFactory = component.provideReviewRecorder(),
            temporaryFileFactory = component.getMediaPlayerController(),
            ecpAudioExoPlayerFactory = component.provideApplicationTracker(),
            tracker = component.provideTracker(),
            uiScheduler = mainThreadScheduler(),
            trainingDescriptor = trainingDescriptor,
            currentFrameDescriptor = frameDescriptor
        ) as T
    }
}
