/*
 * Side-effect step that stores an emitted curriculum list in the owning repository's expiring
 * cache under the pair (course id, category id) given at construction. The course-wide writer,
 * CurriculumCacheWriter, uses a null category in its key, so course-wide and per-category lists
 * sit side by side in one cache.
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

public final class CategoryCurriculumCacheWriter implements Consumer {
    public final CategoryId categoryId;
    public final CourseId courseId;
    public final CurriculumRepositoryImpl owner;

    public CategoryCurriculumCacheWriter(CurriculumRepositoryImpl curriculumRepositoryImpl, CourseId courseId2, CategoryId categoryId2) {
        this.owner = curriculumRepositoryImpl;
        this.courseId = courseId2;
        this.categoryId = categoryId2;
    }

    @Override
    public final void accept(Object obj) {
        CurriculumRepositoryImpl curriculumRepositoryImpl = this.owner;
        CourseId courseId2 = this.courseId;
        CategoryId categoryId2 = this.categoryId;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(curriculumRepositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(courseId2, "$courseId");
        Intrinsics.checkNotNullParameter(categoryId2, "$categoryId");
        ExpiresCache<Pair<CourseId, CategoryId>, List<Curriculum>> expiringCache = curriculumRepositoryImpl.expiresCache;
        // Both ids are fixed at construction, so every list this writer receives goes under the
        // same key, e.g. (C, K) for course C and category K.
        Pair pair = new Pair<>(courseId2, categoryId2);
        Intrinsics.checkNotNullExpressionValue(list, "it");
        expiringCache.put(pair, list);
    }
}
