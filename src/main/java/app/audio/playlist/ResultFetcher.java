package app.audio.playlist;

import app.course.audiocollection.result.AudioCollectionCache;
import app.course.audiocollection.result.AudioCollectionResultLoader;
import app.training.audiocollection.model.AudioCollectionId;
import app.training.audiocollection.session.AudioCollectionSession;
import b1.a.i.b.Single;
import b1.a.i.d.Function;
import b1.a.i.e.e.f.p;
import d1.n.c.Intrinsics;

import java.util.Objects;

/**
 * Maps a session to a Single that loads the result detail by the session's result id. It then
 * passes that detail, together with the same session, to CollectionResultCombiner.
 */
public final class ResultFetcher implements Function {
    public final AudioCollectionRepositories owner;

    @Override
    public final Object apply(Object object) {
        AudioCollectionRepositories audioCollectionRepositories = this.owner;
        AudioCollectionSession audioCollectionSession = (AudioCollectionSession) object;
        Intrinsics.e(audioCollectionRepositories, "this$0");
        AudioCollectionCache resultRepository = audioCollectionRepositories.resultRepository;
        AudioCollectionId resultId = audioCollectionSession.audioCollectionResultId;
        // A missing result repository fails here with NullPointerException, before any loader is
        // built.
        Objects.requireNonNull(resultRepository);
        Intrinsics.e(resultId, "resultId");
        AudioCollectionResultLoader resultLoader = new AudioCollectionResultLoader(resultRepository, resultId);
        Single single = new p<>(resultLoader);
        Intrinsics.d(single, "fromCallable {\n            resultMap[resultId] ?: throw NotFoundAudioCollectionResultException()\n        }");
        return single.v(new CollectionResultCombiner(audioCollectionSession, audioCollectionRepositories));
    }

    public ResultFetcher(AudioCollectionRepositories audioCollectionRepositories) {
        this.owner = audioCollectionRepositories;
    }
}
