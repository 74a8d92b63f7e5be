/*
 * Maps a pair of a local movie directory and a lesson's content to a Downloaded lesson state. Its
 * flag tells whether every movie referenced by the lesson's lecture media items is present in that
 * directory. It gathers lecture contents, turns each media item's movie reference id into a
 * MovieId, flattens the per-lecture lists and checks each id.
 */
package app.cache.content;

import app.lesson.parse.content.LectureTrainingContent;
import kotlin.collections.CollectionsKt;
import app.movie.data.LocalMovieDir;
import app.movie.data.MovieId;
import app.progress.LessonState;
import t.a.a.a.training.content.ContentHash;
import t.a.a.a.training.content.LessonContent;
import t.a.a.a.training.content.LessonId;
import app.training.json.TrainingMedia;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/**
 * レッスン内の動画がすべてダウンロード済みかどうかを調べる。
 */
public final class AvailabilityChecker implements Function<Pair<? extends LocalMovieDir, LessonContent>, LessonState.Downloaded> {
    public final ContentHash contentHash;

    @Override
    public final LessonState.Downloaded apply(Pair<? extends LocalMovieDir, LessonContent> obj) {
        Pair<? extends LocalMovieDir, LessonContent> pair = (Pair<? extends LocalMovieDir, LessonContent>) obj;

        LocalMovieDir localMovieDir = pair.getFirst();
        LessonContent lessonContent = pair.getSecond();

        // Only LectureTrainingContent entries are inspected, and every other kind of training
        // content is skipped.
        List<LectureTrainingContent> lectureTrainingContents = new ArrayList<>();
        for (Object trainingContent : lessonContent.getTrainingContentList()) {
            if (trainingContent instanceof LectureTrainingContent) {
                lectureTrainingContents.add((LectureTrainingContent) trainingContent);
            }
        }
        // collectionSizeOrDefault presizes the outer list to the lecture count, or to 10 when the
        // source is not a Collection.
        ArrayList<ArrayList<MovieId>> movieIds = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(lectureTrainingContents, 10));
        for (LectureTrainingContent lectureTrainingContent : lectureTrainingContents) {
            Iterable<TrainingMedia> trainingMedias = lectureTrainingContent.getJson().items.items;
            ArrayList<MovieId> movidIdsInner = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(trainingMedias, 10));
            for (TrainingMedia trainingMedia : trainingMedias) {
                String movieIdString = trainingMedia.movie.item.movieReferenceId;
                movidIdsInner.add(new MovieId(movieIdString));
            }
            movieIds.add(movidIdsInner);
        }
        List<MovieId> movieIdList = CollectionsKt.flatten(movieIds);
        // The flag starts true, so a lesson with no movies counts as downloaded. Because of the
        // short-circuit on the next line, the remaining movies are not queried once one is
        // missing.
        boolean isDownloaded = true;
        if (!movieIdList.isEmpty()) {

            for (MovieId movieId : movieIdList) {
                isDownloaded = isDownloaded && localMovieDir.isDownloaded(movieId);
            }
        }

        // The lesson id comes from the ContentHash given at construction, not from the paired
        // content.
        LessonId lessonId = contentHash.getLessonId();
        return new LessonState.Downloaded(lessonId, isDownloaded);
    }

    public AvailabilityChecker(ContentHash contentHash) {
        this.contentHash = contentHash;
    }
}
