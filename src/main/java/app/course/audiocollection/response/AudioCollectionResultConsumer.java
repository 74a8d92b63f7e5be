/*
 * Stores a mapped collection-and-study-record pair in the client's expiring cache. It works as an
 * RxJava Consumer, so it runs once for each emitted pair. The key is the collection id fixed at
 * construction.
 */
package app.course.audiocollection.response;

import app.course.model.audio.AudioCollectionId;
import app.course.model.audio.AudioCollectionWithTracks;
import app.training.audiocollection.record.AudioCollectionStudyRecord;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.cache.ExpiresCache;

public final class AudioCollectionResultConsumer implements Consumer {
    public final TrainingDetailClient client;
    public final AudioCollectionId audioCollectionId;

    public AudioCollectionResultConsumer(TrainingDetailClient trainingDetailClient, AudioCollectionId audioCollectionId) {
        this.client = trainingDetailClient;
        this.audioCollectionId = audioCollectionId;
    }

    @Override
    public final void accept(Object obj) {
        TrainingDetailClient trainingDetailClient = this.client;
        AudioCollectionId audioCollectionId = this.audioCollectionId;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(trainingDetailClient, "this$0");
        Intrinsics.checkNotNullParameter(audioCollectionId, "$audioCollectionId");
        // The cache is read from the client on each call, so all consumers built with the same
        // client write into one shared cache.
        ExpiresCache<AudioCollectionId, Pair<AudioCollectionWithTracks, AudioCollectionStudyRecord>> expiringCache = trainingDetailClient.expiresCache;
        Intrinsics.checkNotNullExpressionValue(pair, "it");
        // The key comes from the constructor, not from the pair. Callers must pass the id that the
        // cached data was requested for.
        expiringCache.put(audioCollectionId, pair);
    }
}
