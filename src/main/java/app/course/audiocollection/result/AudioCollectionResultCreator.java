/*
 * Creates a new result record for a collection, registers it in the cache's map under a freshly
 * generated id, and returns that id. Because it is a Callable, creation happens when it is called,
 * not when it is constructed. AudioCollectionResultLoader reads entries back from the same cache
 * by id.
 */
package app.course.audiocollection.result;

import app.course.model.audio.AudioCollectionId;
import app.training.audiocollection.model.AudioCollectionDetail;
import app.training.audiocollection.model.AudioCollectionDetailId;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.Callable;

import java.util.UUID;

public final class AudioCollectionResultCreator implements Callable {
    public final AudioCollectionId audioCollectionId;
    public final AudioCollectionCache audioCollectionCache;

    public AudioCollectionResultCreator(AudioCollectionId audioCollectionId, AudioCollectionCache audioCollectionCache) {
        this.audioCollectionId = audioCollectionId;
        this.audioCollectionCache = audioCollectionCache;
    }

    @Override
    public final Object call() {
        AudioCollectionId audioCollectionId = this.audioCollectionId;
        AudioCollectionCache audioCollectionCache = this.audioCollectionCache;
        Intrinsics.checkNotNullParameter(audioCollectionId, "$audioCollectionId");
        Intrinsics.checkNotNullParameter(audioCollectionCache, "this$0");
        // new result keyed by a random UUID string
        AudioCollectionDetail audioCollectionDetail = new AudioCollectionDetail(new AudioCollectionDetailId(UUID.randomUUID().toString()), audioCollectionId);
        ((Map) audioCollectionCache.cache).put(audioCollectionDetail.getId(), audioCollectionDetail);
        // Only the id is returned, so the caller must go back through the cache to reach the
        // record. Each call creates a distinct entry because the UUID is random, so calling twice
        // leaves two records for one collection.
        return (AudioCollectionDetailId) audioCollectionDetail.getId();
    }
}
