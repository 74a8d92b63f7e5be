/*
 * Stateless singleton that maps a LessonContent to the flat list of MovieIds referenced by its
 * lecture contents. Ids come in content order and then media order, and duplicates are kept. It
 * walks the same structure as AvailabilityChecker, but reads each lecture's media through
 * getLectureJson.
 */
package app.cache.content.sync;

import app.lesson.parse.content.LectureTrainingContent;
import kotlin.collections.CollectionsKt;
import app.movie.data.MovieId;
import t.a.a.a.training.content.LessonContent;
import app.training.json.TrainingMedia;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContentItemListMapper implements Function {
    public static final ContentItemListMapper INSTANCE = new ContentItemListMapper();

    @Override
    public final Object apply(Object obj) {
        List<LectureTrainingContent> lectureTrainingContents = new ArrayList<>();
        // Training contents that are not LectureTrainingContent are skipped and contribute no ids.
        for (Object trainingContent : ((LessonContent) obj).getTrainingContentList()) {
            if (trainingContent instanceof LectureTrainingContent) {
                lectureTrainingContents.add((LectureTrainingContent) trainingContent);
            }
        }
        // The outer list is presized to the lecture count, or to 10 when the source is not a
        // Collection.
        ArrayList<List<MovieId>> movieIdLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lectureTrainingContents, 10));
        Iterator<LectureTrainingContent> iterator = lectureTrainingContents.iterator();
        while (iterator.hasNext()) {
            LectureTrainingContent lectureTrainingContent = iterator.next();
            Iterable<TrainingMedia> trainingMedias = lectureTrainingContent.getLectureJson().items.items;
            ArrayList<MovieId> movieIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trainingMedias, 10));
            Iterator<TrainingMedia> mediaIterator = trainingMedias.iterator();
            while (mediaIterator.hasNext()) {
                TrainingMedia trainingMedia = mediaIterator.next();
                // Each media item contributes exactly one MovieId, built from its movie reference
                // id.
                String movieReferenceId = trainingMedia.movie.item.movieReferenceId;
                movieIds.add(new MovieId(movieReferenceId));
            }
            movieIdLists.add(movieIds);
        }
        // For example, lectures with media [a, b] and [c] flatten to [a, b, c]. A lesson without
        // lectures gives an empty list.
        return CollectionsKt.flatten(movieIdLists);
    }
}
