/*
 * Maps a list of MovieIds to one Observable of movie download progress, taking each id's stream
 * from the owner's download movie service.
 */
package app.cache.content.sync;

import kotlin.collections.CollectionsKt;
import app.movie.data.MovieId;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;

public final class ContentListFetchMapper implements Function {
    public final CurriculumDownloader owner;

    @Override
    public final Object apply(Object obj) {
        List<MovieId> list = (List<MovieId>) obj;
        ArrayList<Observable> downloads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MovieId movieId : list) {
            downloads.add(owner.getDownloadMovieService().getProgress(movieId));
        }
        // concat subscribes to each progress stream only after the previous one completes, so
        // movies are fetched one at a time in list order. An empty list completes at once.
        return Observable.concat((List) downloads);
    }

    public ContentListFetchMapper(CurriculumDownloader owner) {
        this.owner = owner;
    }
}
