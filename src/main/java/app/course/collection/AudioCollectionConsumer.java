/*
 * Stores each fetched AudioCollectionWithTracks in the repository's expiring cache. The key is the
 * collection ID the consumer was built with, and the write is a side effect of receiving the
 * value.
 */
package app.course.collection;

import app.cache.ExpiresCache;
import app.course.model.audio.AudioCollectionId;
import app.course.model.audio.AudioCollectionWithTracks;

import kotlin.jvm.internal.Intrinsics;

public final class AudioCollectionConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final AudioCollectionRepository repository;

    public final AudioCollectionId audioCollectionId;

    public AudioCollectionConsumer(AudioCollectionRepository audioCollectionRepository, AudioCollectionId audioCollectionId) {
        this.repository = audioCollectionRepository;
        // The ID is fixed at construction, so every value this consumer receives is cached under
        // that same key.
        this.audioCollectionId = audioCollectionId;
    }

    @Override
    public final void accept(Object o) {
        AudioCollectionRepository repository = this.repository;
        AudioCollectionId audioCollectionId = this.audioCollectionId;
        AudioCollectionWithTracks audioCollectionWithTracks = (AudioCollectionWithTracks) o;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(audioCollectionId, "$audioCollectionId");
        // The field is read directly, so this consumer writes into the repository's own cache
        // instance, not a copy.
        ExpiresCache<AudioCollectionId, AudioCollectionWithTracks> cache = repository.collectionWithTracksExpiresCache;
        Intrinsics.checkNotNullExpressionValue(audioCollectionWithTracks, "it");
        cache.put(audioCollectionId, audioCollectionWithTracks);
    }
}
