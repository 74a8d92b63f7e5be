/*
 * Builds a Maybe for each track id. The Maybe first tries CachedAudioTrackCallable against the
 * view model's phrase content map and falls back to AudioTrackLoader when that yields nothing. The
 * cache lookup itself runs only when the returned Maybe is subscribed.
 */
package app.audiocollection.binding.play;

import app.course.model.audio.track.AudioTrackId;
import app.ui.livedata.MaybeSourceAdapter;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeSwitchIfEmpty;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel;

/**
 * 將 {@link AudioTrackId} 對應到 AudioTrack
 *
 * 先從快取取得，快取中沒有時再透過 sourceProvider 載入。
 * */
public final class AudioTrackSourceMapper implements Function {
    public final PlayAudioCollectionViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        PlayAudioCollectionViewModel viewModel = this.viewModel;
        AudioTrackId track = (AudioTrackId) o;
        CachedAudioTrackCallable cachedCallable = new CachedAudioTrackCallable(viewModel, track);
        // MaybeFromCallable completes empty when the callable returns null, and that is how a
        // cache miss reaches the fallback.
        MaybeFromCallable cachedSource = new MaybeFromCallable<>(cachedCallable);
        AudioTrackLoader sourceProvider = new AudioTrackLoader(viewModel, track);
        MaybeSourceAdapter loadedSource = new MaybeSourceAdapter(sourceProvider);
        // The loaded source is subscribed only when the cached source completes empty; a cache hit
        // never touches the loader.
        return new MaybeSwitchIfEmpty<>(cachedSource, loadedSource);
    }

    public AudioTrackSourceMapper(PlayAudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
