/*
 * Maps a list of MovieId to a single Observable that runs each movie's download progress stream in
 * turn.
 */
package app.cache.content.sync;

import kotlin.collections.CollectionsKt;
import app.movie.data.MovieId;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MovieReferenceConverter implements Function {
    public final LessonDownloadUseCase owner;

    public MovieReferenceConverter(LessonDownloadUseCase lessonDownloadUseCase) {
        this.owner = lessonDownloadUseCase;
    }

    @Override
    public final Object apply(Object obj) {
        LessonDownloadUseCase lessonDownloadUseCase = this.owner;
        Iterable iterable = (List) obj;
        Intrinsics.checkNotNullParameter(lessonDownloadUseCase, "this$0");
        Intrinsics.checkNotNullExpressionValue(iterable, "it");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // getProgress is called for every id up front, but concat subscribes to each stream
            // only after the previous one completes.
            arrayList.add(lessonDownloadUseCase.getDownloadMovieService().getProgress((MovieId) it.next()));
        }
        // An error in one stream ends the whole sequence, and an empty list gives an Observable
        // that completes at once.
        return Observable.concat(arrayList);
    }
}
