/*
 * Callback that records the given session's id in the result view model.
 */
package app.ui.autolisten.result

import app.training.audiocollection.session.AudioCollectionSession
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel
import androidx.lifecycle.MutableLiveData

class ResultScoreLambda(private val viewModel: NormeMexResultViewModel) :
    (AudioCollectionSession) -> Unit {
    /**
     * sessionState is cast to MutableLiveData so it can post; a non-mutable instance throws
     * ClassCastException.
     */
    override fun invoke(state: AudioCollectionSession) {
        (viewModel.sessionState as MutableLiveData<Any?>).postValue(state.id)
    }

}
