/*
 * Looks up one lesson by id among all lesson groups already held in the repository's cache,
 * without loading anything, and does the search when call runs as a Callable. It joins every
 * cached curriculum's group list into one list, gathers the groups' lessons in that order, and
 * returns the first lesson whose id equals the stored one.
 */
package app.lesson.cache;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import app.curriculum.lessongroup.LessonGroup;
import app.curriculum.lessongroup.lesson.Lesson;
import app.curriculum.lessongroup.lesson.LessonId;
import kotlin.collections.CollectionsKt;

public final class CachedLessonFinder implements Callable<Lesson> {
    public final LessonId lessonId;
    public final CurriculumRepository curriculumRepository;

    public CachedLessonFinder(CurriculumRepository curriculumRepository, LessonId lessonId) {
        this.curriculumRepository = curriculumRepository;
        this.lessonId = lessonId;
    }

    @Override
    public final Lesson call() {
        CurriculumRepository curriculumRepository = this.curriculumRepository;
        LessonId lessonId = this.lessonId;
        Intrinsics.checkNotNullParameter(curriculumRepository, "this$0");
        Intrinsics.checkNotNullParameter(lessonId, "$lessonId");
        // Each cache value is one curriculum's list of groups; flatten joins them in the map's
        // iteration order, so when two cached curricula hold the same lesson id, that order
        // decides which lesson is returned.
        Collection<List<LessonGroup>> values = curriculumRepository.getCache().values();
        Intrinsics.checkNotNullExpressionValue(values, "cache.values");
        List<LessonGroup> lessonGroups = CollectionsKt.flatten(values);

        Collection<Lesson> result = new ArrayList<>();
        for (LessonGroup group : lessonGroups) {
            CollectionsKt.addAll(result, group.getLessons());
        }
        Object found = null;
        for (Lesson lesson : result) {
            if (Intrinsics.areEqual(lesson.getId(), lessonId)) {
                found = lesson;
                break;
            }
        }
        // Returns null rather than throwing when no cached lesson matches, which includes the case
        // of an empty cache.
        return (Lesson) found;
    }
}
