package app.cache.content.sync;

import app.progress.DownloadProgress;
import app.progress.LessonState;
import t.a.a.a.training.content.ContentHash;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns one pair of ContentHash and LessonState into the work for that lesson: the lesson content
 * download followed by the movies, or the movies alone. Each pair gets its own
 * MovieSyncProgressAction on the shared DownloadProgress.
 */
public final class MovieSyncFlow implements Function {
    public final LessonDownloadUseCase owner;
    public final DownloadProgress progress;

    public MovieSyncFlow(LessonDownloadUseCase lessonDownloadUseCase, DownloadProgress downloadProgress) {
        this.owner = lessonDownloadUseCase;
        this.progress = downloadProgress;
    }

    @Override
    public final Object apply(Object obj) {
        LessonDownloadUseCase lessonDownloadUseCase = this.owner;
        DownloadProgress downloadProgress = this.progress;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(lessonDownloadUseCase, "this$0");
        Intrinsics.checkNotNullParameter(downloadProgress, "$progress");
        ContentHash contentHash = (ContentHash) pair.getFirst();
        LessonState lessonState = (LessonState) pair.getSecond();
        // The movie ids are read from the lesson content that is stored under contentId.
        Observable movies = lessonDownloadUseCase.getLessonContentRepository().find(contentHash.getId()).map(MovieItemsExtractor.instance).flatMapObservable(new MovieReferenceConverter(lessonDownloadUseCase));
        // Only a downloaded lesson whose movies are missing skips the lesson content download
        Observable observable = !(lessonState instanceof LessonState.Downloaded) || ((LessonState.Downloaded) lessonState).isMovieDownloaded() ? lessonDownloadUseCase.getDownloadLessonContentService().getProgress(contentHash.getLessonId().getRawValue(), contentHash.getId()).concatWith(movies) : movies;
        MovieSyncProgressAction action = new MovieSyncProgressAction(downloadProgress);
        Consumer<Object> consumer = Functions.emptyConsumer();
        return observable.doOnComplete(action);
    }
}
