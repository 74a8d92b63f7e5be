/*
 * Maps a session to a Single that later loads the session's stored result from the feedback
 * dependencies' result cache. It builds the same kind of AudioCollectionResultLoader that
 * ResultFetcher uses, but it returns the plain lookup without turning it into a playlist. Callers
 * therefore receive the AudioCollectionDetail itself, and nothing is read until subscription.
 */
package app.audiocollection.result.feedback;

import app.course.audiocollection.result.AudioCollectionCache;
import app.course.audiocollection.result.AudioCollectionResultLoader;
import app.training.audiocollection.model.AudioCollectionDetailId;
import app.training.audiocollection.session.AudioCollectionSession;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ResultLookup implements Function {
    public final FeedbackAudioDependencies owner;

    @Override
    public final Object apply(Object object) {
        FeedbackAudioDependencies feedbackAudioDependencies = this.owner;
        AudioCollectionSession audioCollectionSession = (AudioCollectionSession) object;
        Intrinsics.checkNotNullParameter(feedbackAudioDependencies, "this$0");
        AudioCollectionCache resultRepository = feedbackAudioDependencies.getAudioCollectionResultRepository();
        AudioCollectionDetailId resultId = audioCollectionSession.getAudioCollectionResultId();
        // The cache and the result id are both checked when apply runs, so a session without an id
        // fails at mapping time rather than inside the deferred lookup.
        Objects.requireNonNull(resultRepository);
        Intrinsics.checkNotNullParameter(resultId, "resultId");
        AudioCollectionResultLoader resultLoader = new AudioCollectionResultLoader(resultRepository, resultId);
        // SingleFromCallable calls the loader on each subscription, so subscribing twice reads the
        // cache twice and can see different contents.
        object = new SingleFromCallable(resultLoader);
        Intrinsics.checkNotNullExpressionValue(object, "fromCallable {\n            resultMap[resultId] ?: throw NotFoundAudioCollectionResultException()\n        }");
        return object;
    }

    public ResultLookup(FeedbackAudioDependencies feedbackAudioDependencies) {
        this.owner = feedbackAudioDependencies;
    }
}
