/*
 * Maps a (ContentHash, LessonState) pair to an Observable that downloads what the lesson needs. It
 * bumps the shared progress counter when that Observable completes. The movie part loads the
 * lesson content, extracts its MovieIds with ContentItemListMapper and downloads them in order
 * through ContentListFetchMapper.
 */
package app.cache.content.sync;

import app.progress.DownloadProgress;
import app.progress.LessonState;
import t.a.a.a.training.content.ContentHash;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

public final class ProgressFetchMapper implements Function<Object, Observable<Object>> {
    public final DownloadProgress progress;
    public final CurriculumDownloader owner;

    @Override
    public final Observable<Object> apply(Object obj) {
        Pair pair = (Pair) obj;
        ContentHash contentHash = (ContentHash) pair.getFirst();
        LessonState state = (LessonState) pair.getSecond();
        Observable lessonContent = owner.getLessonContentRepository()
                .find(contentHash.getId())
                .map(ContentItemListMapper.INSTANCE)
                .flatMapObservable(new ContentListFetchMapper(owner));
        // Any state other than Downloaded, and a Downloaded state whose movies are marked
        // downloaded, gets the lesson content download followed by the movies. A Downloaded state
        // with movies missing gets only the movies.
        Observable download =
                !(state instanceof LessonState.Downloaded)
                        || ((LessonState.Downloaded) state).isMovieDownloaded()
                ? owner.getDownloadLessonContentService()
                .getProgress(contentHash.getLessonId().getRawValue(), contentHash.getId())
                .concatWith(lessonContent)
                : lessonContent;
        Action countUp = new ProgressIncrementAction(progress);
        // countUp runs once when the chosen stream completes. An error ends the stream without
        // running it.
        return download.doOnComplete(countUp);
    }

    public ProgressFetchMapper(CurriculumDownloader owner, DownloadProgress progress) {
        this.owner = owner;
        this.progress = progress;
    }
}
