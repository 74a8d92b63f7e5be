/*
 * Caches a fetched list of audio collections in the repository's expiring cache. The key is the
 * course ID given at construction.
 */
package app.course.collection;

import app.cache.ExpiresCache;
import app.course.model2.CourseId;
import app.course.model.audio.AudioCollection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CourseListConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final AudioCollectionRepository repository;

    public final CourseId courseId;

    public CourseListConsumer(AudioCollectionRepository audioCollectionRepository, CourseId courseId) {
        this.repository = audioCollectionRepository;
        this.courseId = courseId;
    }

    @Override
    public final void accept(Object o) {
        AudioCollectionRepository repository = this.repository;
        CourseId courseId = this.courseId;
        // The raw List is stored without checking its element types, so the stream must emit only
        // lists of AudioCollection.
        List list = (List) o;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(courseId, "$courseId");
        ExpiresCache<CourseId, List<AudioCollection>> cache = repository.collectionExpiresCache;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Each received list goes into the repository's shared cache under the same course ID.
        cache.put(courseId, list);
    }
}
