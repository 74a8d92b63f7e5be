/*
 * Looks up a result record in the cache by the id fixed at construction. It returns the record, or
 * throws NotFoundAudioCollectionResultException when the lookup yields null. As a Callable, this
 * is the read side of the entries that AudioCollectionResultCreator stores.
 */
package app.course.audiocollection.result;

import app.training.audiocollection.model.AudioCollectionDetail;
import app.training.audiocollection.model.AudioCollectionDetailId;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import jp.prideno.ecp.android.trainingautolistening.domain.course.normemex.audioCollection.result.NotFoundAudioCollectionResultException;

public final class AudioCollectionResultLoader implements Callable {
    public final AudioCollectionCache audioCollectionCache;
    public final AudioCollectionDetailId resultId;

    public AudioCollectionResultLoader(AudioCollectionCache audioCollectionCache, AudioCollectionDetailId audioCollectionResultId) {
        this.audioCollectionCache = audioCollectionCache;
        this.resultId = audioCollectionResultId;
    }

    @Override
    public final Object call() throws NotFoundAudioCollectionResultException {
        AudioCollectionCache audioCollectionCache = this.audioCollectionCache;
        AudioCollectionDetailId audioCollectionResultId = this.resultId;
        Intrinsics.checkNotNullParameter(audioCollectionCache, "this$0");
        Intrinsics.checkNotNullParameter(audioCollectionResultId, "$resultId");
        // Only the in-memory cache is consulted. A record exists only if it was created through
        // the same cache instance.
        AudioCollectionDetail audioCollectionDetail = audioCollectionCache.cache.get(audioCollectionResultId);
        if (audioCollectionDetail != null) {
            return audioCollectionDetail;
        }
        // An unknown id surfaces as this exception from call(), never as a null result, so callers
        // must treat it as a failure.
        throw new NotFoundAudioCollectionResultException();
    }
}
