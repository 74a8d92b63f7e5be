/*
 * Fetches a stored session from the repository's sessions map by the id given at construction. It
 * throws NotFoundAudioCollectionSessionException when the map has no entry. It pairs with
 * AudioCollectionSessionRegistrar, which puts sessions into the same map.
 */
package app.course.audiocollection.session;

import app.training.audiocollection.session.AudioCollectionSession;
import app.training.audiocollection.session.AudioCollectionSessionId;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import jp.prideno.ecp.android.trainingautolistening.domain.course.normemex.audioCollection.session.NotFoundAudioCollectionSessionException;

public final class AudioCollectionSessionLoader implements Callable {
    public final AudioCollectionSessionRepository repository;
    public final AudioCollectionSessionId sessionId;

    public AudioCollectionSessionLoader(AudioCollectionSessionRepository audioCollectionSessionRepository, AudioCollectionSessionId audioCollectionSessionId) {
        this.repository = audioCollectionSessionRepository;
        this.sessionId = audioCollectionSessionId;
    }

    @Override
    public final Object call() throws NotFoundAudioCollectionSessionException {
        AudioCollectionSessionRepository audioCollectionSessionRepository = this.repository;
        AudioCollectionSessionId audioCollectionSessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(audioCollectionSessionRepository, "this$0");
        Intrinsics.checkNotNullParameter(audioCollectionSessionId, "$audioCollectionSessionId");
        // The map lookup is the only source, so a session must first be registered in this same
        // repository instance.
        AudioCollectionSession audioCollectionSession = audioCollectionSessionRepository.sessions.get(audioCollectionSessionId);
        if (audioCollectionSession != null) {
            return audioCollectionSession;
        }
        // A missing session surfaces as this exception, never as a null result, so callers handle
        // an unknown id as a failure.
        throw new NotFoundAudioCollectionSessionException();
    }
}
