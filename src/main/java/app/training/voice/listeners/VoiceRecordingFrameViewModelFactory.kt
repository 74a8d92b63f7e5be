/*
 * Builds the caldenix voice recording view model for one fragment. It reads a serializable
 * frameDescriptor and a parcelable trainingDescriptor from the fragment's arguments. It then takes
 * the dependency component from the fragment's own view model factory and assembles the
 * interactors, repositories, providers and main-thread scheduler that the view model's constructor
 * needs.
 */
package app.training.voice.listeners

import app.di.createTrainingSessionInteractor
import app.di.provideTrainingDownloadRepository
import app.di.getSessionItemResultRepository
import app.di.provideSubItemElapsedTimeRecorder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.course.feedback.frame.FrameDescriptor
import app.di.CaldenixTrainingVoiceRecordingFrameViewModelFactory
import app.nav.media.DelayFactory
import app.training.result.frame.play.FrameInteractor
import app.util.mainThreadScheduler
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameViewModel

class VoiceRecordingFrameViewModelFactory(private val fragment: CaldenixTrainingVoiceRecordingFrameFragment) : ViewModelProvider.NewInstanceFactory()  {
  /**
   * modelClass is never consulted; the view model is returned through an unchecked cast to T,
   * which this annotation silences.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T: ViewModel> create(modelClass: Class<T>): T {
    // requireArguments throws when the fragment has no arguments, and the cast throws when
    // frameDescriptor is absent; requireNotNull throws IllegalArgumentException when
    // trainingDescriptor is absent.
    val frameDescriptor =
        fragment.requireArguments().getSerializable("frameDescriptor") as FrameDescriptor
    val trainingDescriptor =
        requireNotNull(fragment.requireArguments().getParcelable<TrainingDescriptorV2>("trainingDescriptor"))

    // Throws ClassCastException unless the fragment's factory is the caldenix voice recording
    // one.
    val component =
        (fragment.viewModelFactory as CaldenixTrainingVoiceRecordingFrameViewModelFactory).component
    val seldaRixStarter = component.createTrainingSessionInteractor()
    val trainingCatalog = component.provideTrainingDownloadRepository()
    val answerRepository = component.getSessionItemResultRepository()
    val subItemTimingRepository = component.provideSubItemElapsedTimeRecorder()
    // The three repositories taken from the component above are combined into one FrameInteractor,
    // passed by name.
    val frameInteractor = FrameInteractor(
        trainingCatalog = trainingCatalog,
        answerRepository = answerRepository,
        subItemTimingRepository = subItemTimingRepository
    )

    val delayFactory = DelayFactory()
    val uploadManager = component.provideUploadManager()
    val categoryProvider = component.myCategoryProvider()
    val playerFactory = component.provideApplicationTracker()
    val uiScheduler = mainThreadScheduler()

    // The arguments are passed by position, so their order has to match the view model
    // constructor's parameter order.
    return CaldenixTrainingVoiceRecordingFrameViewModel(
        seldaRixStarter,
        frameInteractor,
        delayFactory,
        uploadManager,
        categoryProvider,
        playerFactory,
        uiScheduler,
        trainingDescriptor,
        frameDescriptor
    ) as T
  }
}
