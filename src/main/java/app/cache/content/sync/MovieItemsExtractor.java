/*
 * Turns a LessonContent into a flat list of MovieId, one for every media item of every lecture
 * content, keeping lecture order and item order. Other kinds of training content add nothing.
 */
package app.cache.content.sync;

import app.lesson.parse.content.LectureTrainingContent;
import kotlin.collections.CollectionsKt;
import app.movie.data.MovieId;
import t.a.a.a.training.content.LessonContent;
import app.training.json.TrainingMedia;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class MovieItemsExtractor implements Function {
    public static final MovieItemsExtractor instance = new MovieItemsExtractor();

    @Override
    public final Object apply(Object obj) {
        LessonContent lessonContent = (LessonContent) obj;
        Iterable iterable = lessonContent.getTrainingContentList();
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            if (obj2 instanceof LectureTrainingContent) {
                arrayList.add(obj2);
            }
        }
        // collectionSizeOrDefault presizes the list to the number of lectures, or to 10 when the
        // source is not a Collection.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Iterable iterable2 = ((LectureTrainingContent) it.next()).getLectureJson().items.items;
            Intrinsics.checkNotNullExpressionValue(iterable2, "it.json.items.items");
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (TrainingMedia trainingMedia : (Iterable<TrainingMedia>) iterable2) {
                String str = trainingMedia.movie.item.movieReferenceId;
                Intrinsics.checkNotNullExpressionValue(str, "it.movie.item.movieReferenceId");
                // Each movieReferenceId string is wrapped as is with no dedupe, so a movie used
                // twice gives two ids.
                arrayList3.add(new MovieId(str));
            }
            arrayList2.add(arrayList3);
        }
        // Two lectures with 2 and 1 items give nested lists of sizes 2 and 1, and a flat result of
        // 3 ids.
        return CollectionsKt.flatten(arrayList2);
    }
}
