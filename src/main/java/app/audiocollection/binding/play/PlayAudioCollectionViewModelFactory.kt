/*
 * Builds PlayAudioCollectionViewModel from the hosting fragment. It reads the session id from the
 * fragment's arguments, takes repositories and the training API from the DI component behind the
 * fragment's viewModelFactory, and wraps them in the holders the view model takes. The requested
 * modelClass is never consulted, so this factory only suits PlayAudioCollectionViewModel.
 */
package app.audiocollection.binding.play

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.PlayAudioCollectionViewModelFactory as PlayAudioCollectionViewModelFactoryImpl
import app.training.audiocollection.session.AudioCollectionSessionId
import app.course.audiocollection.result.TrainingApiHolder
import app.audio.track.api.AudioTrackPlaybackApi as TrainingAutoListeningApi
import app.audio.usecase.download.AudioTrackRepositoryHolder as GetAudioTrackIfExistUseCase
import app.audiocollection.result.feedback.FeedbackAudioDependencies
import dagger.internal.DoubleCheck
import dagger.internal.MemoizedSentinel
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionFragment
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel

/**
 * PlayAudioCollectionViewModel のファクトリー。
 */
class PlayAudioCollectionViewModelFactory(
  private val fragment: PlayAudioCollectionFragment
) : ViewModelProvider.NewInstanceFactory() {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val factory = fragment.viewModelFactory
    val arguments = fragment.requireArguments()
    // requireArguments throws when the fragment has no arguments, and this cast fails if the
    // "audioCollectionSessionId" entry is missing or has another type.
    val audioCollectionSessionId =
      arguments.getSerializable("audioCollectionSessionId") as AudioCollectionSessionId
    // The fragment's viewModelFactory must be the DI factory type, or this cast throws
    // ClassCastException.
    val component = (factory as PlayAudioCollectionViewModelFactoryImpl).component
    val audioTrackRepository = GetAudioTrackIfExistUseCase(component.provideAudioTrackRepository())
    val audioCollectionSessionProvider = component.audioCollectionSessionRepository
    val audioCollectionCache = component.audioCollectionResultRepository

    // Lazily creates the component's cached API instance (double-checked locking)
    var cachedApi: Any? = component.trainingNormeMexApi
    if (cachedApi is MemoizedSentinel) {
      synchronized(cachedApi) {
        var current: Any? = component.trainingNormeMexApi
        // The field is read again under the lock, so only one thread calls
        // provideTrainingNormeMexApi; reentrantCheck throws if provision stored a different
        // instance in the meantime.
        if (current is MemoizedSentinel) {
          current = component.provideTrainingNormeMexApi()
          DoubleCheck.reentrantCheck(component.trainingNormeMexApi, current)
          component.trainingNormeMexApi = current
        }
        cachedApi = current
      }
    }
    val trainingApi = cachedApi as TrainingAutoListeningApi
    val disposable =
      FeedbackAudioDependencies(audioCollectionSessionProvider, audioCollectionCache, TrainingApiHolder(trainingApi))

    @Suppress("UNCHECKED_CAST")
    return PlayAudioCollectionViewModel(
      audioTrackRepository,
      disposable,
      audioCollectionSessionId
    ) as T
  }
}
