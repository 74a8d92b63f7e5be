/*
 * Side-effect step that stores an emitted curriculum list in the owning repository's expiring
 * cache under the key (course id, null). The null marks the list as covering the whole course
 * rather than one category.
 */
package app.course.curriculum.cache;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.course.model2.CourseId;
import app.course.model.category.CategoryId;
import app.curriculum.Curriculum;
import app.cache.ExpiresCache;

public final class CurriculumCacheWriter implements Consumer {
    public final CourseId courseId;
    public final CurriculumRepositoryImpl owner;

    public CurriculumCacheWriter(CurriculumRepositoryImpl curriculumRepositoryImpl, CourseId courseId2) {
        this.owner = curriculumRepositoryImpl;
        this.courseId = courseId2;
    }

    @Override
    public final void accept(Object obj) {
        CurriculumRepositoryImpl curriculumRepositoryImpl = this.owner;
        CourseId courseId2 = this.courseId;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(curriculumRepositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(courseId2, "$courseId");
        ExpiresCache<Pair<CourseId, CategoryId>, List<Curriculum>> expiringCache = curriculumRepositoryImpl.expiresCache;
        // The null second element keeps this entry apart from the category entries of the same
        // course, e.g. (C, null) versus (C, K).
        Pair pair = new Pair<>(courseId2, null);
        Intrinsics.checkNotNullExpressionValue(list, "it");
        expiringCache.put(pair, list);
    }
}
