package app.cache.content;

import app.lesson.parse.content.LectureTrainingContent;
import app.login.dialog.CollectionUtils;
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
public final class AvailabilityChecker implements Function {
    public final ContentHash contentHash;

    @Override
    public final Object apply(Object obj) {
        Pair<? extends LocalMovieDir, LessonContent> pair = (Pair<? extends LocalMovieDir, LessonContent>) obj;

        LocalMovieDir localMovieDir = pair.getFirst();
        LessonContent lessonContent = pair.getSecond();

        // Only LectureTrainingContent entries contribute movies; other training content types are
        // skipped.
        List<LectureTrainingContent> lectureTrainingContents = new ArrayList<>();
        for (Object trainingContent : lessonContent.trainingContentList) {
            if (trainingContent instanceof LectureTrainingContent) {
                lectureTrainingContents.add((LectureTrainingContent) trainingContent);
            }
        }
        ArrayList<ArrayList<MovieId>> movieIds = new ArrayList<>(
                CollectionUtils.sizeOrDefault(lectureTrainingContents, 10));
        for (LectureTrainingContent lectureTrainingContent : lectureTrainingContents) {
            Iterable<TrainingMedia> trainingMedias = lectureTrainingContent.lectureJson.items.items;
            ArrayList<MovieId> movidIdsInner = new ArrayList<>(
                    CollectionUtils.sizeOrDefault(trainingMedias, 10));
            for (TrainingMedia trainingMedia : trainingMedias) {
                String movieIdString = trainingMedia.movie.item.movieReferenceId;
                movidIdsInner.add(new MovieId(movieIdString));
            }
            movieIds.add(movidIdsInner);
        }
        // The ids run lecture by lecture, in media order within each lecture, and duplicates are
        // kept.
        List<MovieId> movieIdList = CollectionUtils.flatten(movieIds);
        boolean isDownloaded = true;
        // An empty list leaves isDownloaded true, so a lesson with no movies counts as downloaded.
        if (!movieIdList.isEmpty()) {

            for (MovieId movieId : movieIdList) {
                // The && stops calling isDownloaded after the first miss. With three movies and
                // the second missing, the result is false and the third is never checked.
                isDownloaded = isDownloaded && localMovieDir.isDownloaded(movieId);
            }
        }

        LessonId lessonId = contentHash.lessonId;
        return new LessonState.DownloadedState(lessonId, isDownloaded);
    }

    public AvailabilityChecker(ContentHash contentHash) {
        this.contentHash = contentHash;
    }
}
