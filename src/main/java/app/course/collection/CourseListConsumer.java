package app.course.collection;

import app.cache.ExpiringCache;
import app.course.model2.CourseId;
import app.course.model.audio.AudioCollection;

import d1.n.c.j;

import java.util.List;

public final class CourseListConsumer implements b1.a.i.d.e {

    public final AudioCollectionRepository repository;

    public final CourseId courseId;

    public CourseListConsumer(AudioCollectionRepository audioCollectionRepository, CourseId courseId) {
        this.repository = audioCollectionRepository;
        this.courseId = courseId;
    }

    /**
     * Puts each emitted list under the course id fixed at construction. An empty list is cached
     * like any other, so a later read can get an empty result.
     */
    @Override
    public final void c(Object o) {
        AudioCollectionRepository repository = this.repository;
        CourseId courseId = this.courseId;
        List list = (List) o;
        j.e(repository, "this$0");
        j.e(courseId, "$courseId");
        ExpiringCache<CourseId, List<AudioCollection>> cache = repository.collectionExpiresCache;
        j.d(list, "it");
        cache.put(courseId, list);
    }
}
