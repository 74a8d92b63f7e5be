/*
 * Loads an audio collection's name, track count, description and icon for the detail dialog and
 * exposes them as LiveData. It is built through an assisted factory that supplies the collection
 * id. refreshAll runs on the owning lifecycle's ON_CREATE and subscribes to the study-record use
 * case, with results delivered on the main thread. The subscription is kept in a
 * CompositeDisposable that onCleared disposes. Failures are posted to events as an error dialog
 * state whose refresh action wraps this view model.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.audio.usecase.StudyRecordWithProfileUseCase
import app.audiocollection.binding.detail.AudioCollectionDetailRefreshAction
import t.a.a.a.y1.f.a.icon.ListeningIcon
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.course.model.audio.AudioCollectionId
import app.course.model.audio.AudioCollectionWithTracks

class AudioCollectionDetailViewModel @AssistedInject internal constructor(
  private val getAudioCollectionWithStudyRecordUseCase: StudyRecordWithProfileUseCase,
  @Assisted private val audioCollectionId: AudioCollectionId,
) : BaseLdViewModel() {

  val title = MutableLiveData<String>()
  val trackCount = MutableLiveData<Int>()
  val description = MutableLiveData<String>()
  val iconState = MutableLiveData<ListeningIcon>()

  val dismissEvent = UnitLiveEvent()

  private val compositeDisposable = CompositeDisposable()

  @AssistedFactory
  interface Factory {

    fun create(audioCollectionId: AudioCollectionId): AudioCollectionDetailViewModel
  }

  /**
   * Disposing cancels pending loads, so no LiveData is set after the view model is cleared.
   */
  override fun onCleared() {
    compositeDisposable.dispose()
  }

  /**
   * Also reachable as the retry through AudioCollectionDetailRefreshAction. Each call adds another
   * subscription to the same composite.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun refreshAll() {
    getAudioCollectionWithStudyRecordUseCase.getStudyRecordWithProfile(audioCollectionId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onError = {
        events.value =
          ScreenState.ErrorDialogState(
            ScreenState.ErrorMessage.ThrowableMessage(it),
            AudioCollectionDetailRefreshAction(this),
          )
      }) { (audioCollectionWithTracks: AudioCollectionWithTracks, _, _) ->
        title.value = audioCollectionWithTracks.audioCollection.name
        // Only the first component of the loaded triple is used. The count is the size of its
        // track list, so three tracks give 3.
        trackCount.value = audioCollectionWithTracks.audioTracks.size
        description.value = audioCollectionWithTracks.audioCollection.description
        // No icon URL falls back to the default auto-listening icon
        val extra = audioCollectionWithTracks.audioCollection.extra
        // Blank also counts as missing, so an extra made only of spaces selects NormeMexIcon. Any
        // other text is passed as-is to ListeningIcon.Remote.
        iconState.value =
          if (extra.isNullOrBlank()) ListeningIcon.NormeMexIcon
          else ListeningIcon.Remote(extra)
      }
      .addTo(compositeDisposable)
  }
}
