package app.course.collection;

import app.cache.ExpiringCache;
import app.course.model.audio.AudioCollectionId;
import app.course.model.audio.AudioCollectionWithTracks;

import d1.n.c.j;

public final class AudioCollectionConsumer implements b1.a.i.d.e {

    public final AudioCollectionRepository repository;

    public final AudioCollectionId audioCollectionId;

    public AudioCollectionConsumer(AudioCollectionRepository audioCollectionRepository, AudioCollectionId audioCollectionId) {
        this.repository = audioCollectionRepository;
        this.audioCollectionId = audioCollectionId;
    }

    /**
     * Caches the emitted collection under the AudioCollectionId captured when this consumer was
     * built. A consumer created for one id therefore always writes to that id, whatever collection
     * it receives.
     */
    @Override
    public final void c(Object o) {
        AudioCollectionRepository repository = this.repository;
        AudioCollectionId audioCollectionId = this.audioCollectionId;
        AudioCollectionWithTracks audioCollectionWithTracks = (AudioCollectionWithTracks) o;
        j.e(repository, "this$0");
        j.e(audioCollectionId, "$audioCollectionId");
        ExpiringCache<AudioCollectionId, AudioCollectionWithTracks> cache = repository.collectionWithTracksExpiresCache;
        j.d(audioCollectionWithTracks, "it");
        cache.put(audioCollectionId, audioCollectionWithTracks);
    }
}
