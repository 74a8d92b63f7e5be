/*
 * Second step after CategoryFetcher: turns a course and its category list into a list of
 * CategoryWithTarget flags. It asks the provider's myCategoryRepository for the course's selected
 * category. When one is emitted, CategorySelectionMapper marks the matching entry; otherwise a
 * prebuilt all-false list is emitted instead. In both branches the result has one entry per
 * category, in input order.
 */
package app.course.data.category;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.course.model2.Course;
import app.course.model.category.Category;
import app.course.model.category.CategoryWithTarget;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryLoader implements Function<Object, io.reactivex.rxjava3.core.SingleSource<List<CategoryWithTarget>>> {
    public final CategoriesWithTargetProvider provider;

    public CategoryLoader(CategoriesWithTargetProvider categoriesWithTargetProvider) {
        this.provider = categoriesWithTargetProvider;
    }

    @Override
    public final io.reactivex.rxjava3.core.SingleSource<List<CategoryWithTarget>> apply(Object obj) {
        CategoriesWithTargetProvider categoriesWithTargetProvider = this.provider;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(categoriesWithTargetProvider, "this$0");
        Course course = (Course) pair.getFirst();
        List list = (List) pair.getSecond();
        // The mapper holds a reference to this same list, so the marking runs against the
        // categories that came paired with the course.
        Maybe selection = categoriesWithTargetProvider.myCategoryRepository.observeCategoryProvider(course.getId()).map(new CategorySelectionMapper(list));
        Intrinsics.checkNotNullExpressionValue(list, "categories");
        Iterable<Category> iterable = list;
        // Capacity is the list's size when it is a Collection and 10 otherwise; it only avoids
        // regrowth and does not limit the result.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Category category : iterable) {
            arrayList.add(new CategoryWithTarget(category, false));
        }
        // Without a selected category every entry is marked as not targeted
        return selection.switchIfEmpty(new SingleJust(arrayList));
    }
}
