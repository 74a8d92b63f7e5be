/*
 * Looks up the given track id in the play view model's phrase content map when called and returns
 * the stored entry, or null if there is none.
 */
package app.audiocollection.binding.play;

import java.util.concurrent.Callable;

import app.course.model.audio.track.AudioTrack;
import app.course.model.audio.track.AudioTrackId;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel;

/**
 * 已經快取的音軌
 * */
public final class CachedAudioTrackCallable implements Callable {
    public final PlayAudioCollectionViewModel viewModel;
    public final AudioTrackId track;

    @Override
    public final Object call() {
        PlayAudioCollectionViewModel viewModel = this.viewModel;
        AudioTrackId track = this.track;
        // The map is read at each call, so entries that AudioTrackCacheConsumer adds after
        // construction are found. A null result signals a miss to AudioTrackSourceMapper.
        return viewModel.getPhraseContents().get(track);
    }

    public CachedAudioTrackCallable(PlayAudioCollectionViewModel viewModel, AudioTrackId track) {
        this.viewModel = viewModel;
        this.track = track;
    }
}
