/*
 * Maps a session to a deferred lookup of its stored result, followed by conversion into a
 * playlist. apply wraps an AudioCollectionResultLoader for the session's result id in a
 * SingleFromCallable, so the cache is not read until the returned Single is subscribed. The
 * chained CollectionResultCombiner then turns the loaded detail into an AudioCollectionPlaylist.
 */
package app.audio.playlist;

import app.course.audiocollection.result.AudioCollectionCache;
import app.course.audiocollection.result.AudioCollectionResultLoader;
import app.training.audiocollection.model.AudioCollectionDetailId;
import app.training.audiocollection.session.AudioCollectionSession;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ResultFetcher implements Function {
    public final AudioCollectionRepositories owner;

    @Override
    public final Object apply(Object object) {
        AudioCollectionRepositories audioCollectionRepositories = this.owner;
        AudioCollectionSession audioCollectionSession = (AudioCollectionSession) object;
        Intrinsics.checkNotNullParameter(audioCollectionRepositories, "this$0");
        AudioCollectionCache resultRepository = audioCollectionRepositories.getResultRepository();
        AudioCollectionDetailId resultId = audioCollectionSession.getAudioCollectionResultId();
        // The repository and the id are checked before the loader is built, so a missing
        // dependency fails when apply runs rather than at subscription.
        Objects.requireNonNull(resultRepository);
        Intrinsics.checkNotNullParameter(resultId, "resultId");
        AudioCollectionResultLoader resultLoader = new AudioCollectionResultLoader(resultRepository, resultId);
        Single single = new SingleFromCallable<>(resultLoader);
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            resultMap[resultId] ?: throw NotFoundAudioCollectionResultException()\n        }");
        // If the loader throws, map is skipped and the subscriber receives that error from the
        // Single.
        return single.map(new CollectionResultCombiner(audioCollectionSession, audioCollectionRepositories));
    }

    public ResultFetcher(AudioCollectionRepositories audioCollectionRepositories) {
        this.owner = audioCollectionRepositories;
    }
}
