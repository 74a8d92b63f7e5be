package app.audiocollection.result.feedback;

import app.course.audiocollection.result.AudioCollectionCache;
import app.course.audiocollection.result.AudioCollectionResultLoader;
import app.training.audiocollection.model.AudioCollectionId;
import app.training.audiocollection.session.AudioCollectionSession;
import b1.a.i.d.Function;
import b1.a.i.e.e.f.p;
import d1.n.c.Intrinsics;

import java.util.Objects;

/**
 * Maps a session to a deferred lookup of its result detail by audioCollectionResultId. Unlike
 * ResultFetcher, it returns the lookup alone and builds no playlist.
 */
public final class ResultLookup implements Function {
    public final FeedbackAudioDependencies owner;

    @Override
    public final Object apply(Object object) {
        FeedbackAudioDependencies feedbackAudioDependencies = this.owner;
        AudioCollectionSession audioCollectionSession = (AudioCollectionSession) object;
        Intrinsics.e(feedbackAudioDependencies, "this$0");
        AudioCollectionCache resultRepository = feedbackAudioDependencies.resultRepository;
        AudioCollectionId resultId = audioCollectionSession.audioCollectionResultId;
        // A missing repository fails here with NullPointerException, before the loader captures
        // it.
        Objects.requireNonNull(resultRepository);
        Intrinsics.e(resultId, "resultId");
        AudioCollectionResultLoader resultLoader = new AudioCollectionResultLoader(resultRepository, resultId);
        object = new p(resultLoader);
        Intrinsics.d(object, "fromCallable {\n            resultMap[resultId] ?: throw NotFoundAudioCollectionResultException()\n        }");
        return object;
    }

    public ResultLookup(FeedbackAudioDependencies feedbackAudioDependencies) {
        this.owner = feedbackAudioDependencies;
    }
}
