/*
 * Registers a session in the repository's map under the session's own id and returns that id, as a
 * Callable. Because Map.put overwrites, registering a second session with an id already present
 * replaces the earlier entry.
 */
package app.course.audiocollection.session;

import app.training.audiocollection.session.AudioCollectionSession;
import app.training.audiocollection.session.AudioCollectionSessionId;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.Callable;

public final class AudioCollectionSessionRegistrar implements Callable {
    public final AudioCollectionSessionRepository repository;
    public final AudioCollectionSession session;

    public AudioCollectionSessionRegistrar(AudioCollectionSessionRepository audioCollectionSessionRepository, AudioCollectionSession audioCollectionSession) {
        this.repository = audioCollectionSessionRepository;
        this.session = audioCollectionSession;
    }

    @Override
    public final Object call() {
        AudioCollectionSessionRepository audioCollectionSessionRepository = this.repository;
        AudioCollectionSession audioCollectionSession = this.session;
        Intrinsics.checkNotNullParameter(audioCollectionSessionRepository, "this$0");
        Intrinsics.checkNotNullParameter(audioCollectionSession, "$audioCollectionSession");
        ((Map) audioCollectionSessionRepository.sessions).put(audioCollectionSession.getId(), audioCollectionSession);
        // The returned id is the key that AudioCollectionSessionLoader needs to read the session
        // back.
        return (AudioCollectionSessionId) audioCollectionSession.getId();
    }
}
