/*
 * Holds the inputs for one track download and the LiveData the dialog observes, namely three
 * one-shot outcome events and a progress value. Its CompositeDisposable carries the download
 * subscription across view recreation and is disposed in onCleared.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track

import app.audio.usecase.download.AudioCollectionDownloadInputs
import app.course.model.audio.AudioCollectionId
import app.course.model.audio.track.AudioTrackId
import app.ui.observer.UnitLiveEvent

import io.reactivex.rxjava3.disposables.CompositeDisposable

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

import androidx.lifecycle.MutableLiveData

class AudioTracksDownloadViewModel(
        /*
         * Model
         */
        val downloadAudioTracksContentUseCase: AudioCollectionDownloadInputs,
        val audioCollectionId: AudioCollectionId,
        val audioTrackId: AudioTrackId): BaseLdViewModel() {

    /*
     * View
     */

    val completeEvent = UnitLiveEvent()

    val failEvent = UnitLiveEvent()

    val cancelEvent = UnitLiveEvent()

    /**
     * Has no initial value, so observers see nothing until a progress value is first set.
     */
    val progress: MutableLiveData<Int> = MutableLiveData()

    /*
     * Life cycle
     */

    override fun onCleared() {
        // Disposing here ends the download subscription once the ViewModel is cleared.
        compositeDisposable.dispose()
    }

    /*
     * Common
     */

    val compositeDisposable = CompositeDisposable()

    /*
     * Factory
     */

    interface Factory
}
