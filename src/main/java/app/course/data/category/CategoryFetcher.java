/*
 * RxJava step that takes a Course and returns a source that emits that course paired with the
 * category list the provider's categoryRepository holds for its id. CategoryLoader unpacks this
 * Pair as its input.
 */
package app.course.data.category;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import app.course.model2.Course;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFetcher implements Function<Object, io.reactivex.rxjava3.core.SingleSource<Pair<Course, java.util.List<app.course.model.category.Category>>>> {
    public final CategoriesWithTargetProvider provider;

    public CategoryFetcher(CategoriesWithTargetProvider categoriesWithTargetProvider) {
        this.provider = categoriesWithTargetProvider;
    }

    @Override
    public final io.reactivex.rxjava3.core.SingleSource<Pair<Course, java.util.List<app.course.model.category.Category>>> apply(Object obj) {
        CategoriesWithTargetProvider categoriesWithTargetProvider = this.provider;
        Course course = (Course) obj;
        Intrinsics.checkNotNullParameter(categoriesWithTargetProvider, "this$0");
        // Categories are looked up by course id, and the lambda captures the course so each
        // emitted list stays paired with the course it was fetched for.
        return categoriesWithTargetProvider.categoryRepository.observeCategories(course.getId()).map(categories -> new Pair<>(course, categories));
    }
}
