/*
 * Stores each received PhraseContent in the play view model's phrase content map, keyed by the
 * content's own id. CachedAudioTrackCallable later looks tracks up in that map.
 */
package app.audiocollection.binding.play;

import java.util.Map;

import app.course.model.audio.track.AudioTrack;
import app.course.model.audio.track.PhraseContent;
import app.room.model.EntityId;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel;

/* =============================================================================================
 * # Data Observers
 * ===========================================================================================*/

public final class AudioTrackCacheConsumer implements Consumer {
    public final PlayAudioCollectionViewModel viewModel;

    @Override
    public final void accept(Object o) {
        PlayAudioCollectionViewModel viewModel = this.viewModel;
        // A value that is not a PhraseContent fails here with ClassCastException.
        PhraseContent audioTrack = (PhraseContent) o;
        Map audioTrackCache = viewModel.getPhraseContents();
        Object id = audioTrack.getId();
        // put replaces any earlier entry under the same id, so the most recently received content
        // wins.
        audioTrackCache.put(id, audioTrack);
    }

    public AudioTrackCacheConsumer(PlayAudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
