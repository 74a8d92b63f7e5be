/*
 * Takes a pair of course and category and asks the selector's myCategoryRepository to record that
 * category as the course's target, passing only the two ids. Whatever the repository call returns
 * is passed on unchanged as this function's result.
 */
package app.course.data.category;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import app.course.model2.Course;
import app.course.model.category.Category;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryStatusLoader implements Function {
    public final CategorySelector selector;

    public CategoryStatusLoader(CategorySelector categorySelector) {
        this.selector = categorySelector;
    }

    @Override
    public final Object apply(Object obj) {
        CategorySelector categorySelector = this.selector;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(categorySelector, "this$0");
        Course course = (Course) pair.getFirst();
        Category category = (Category) pair.getSecond();
        return categorySelector.myCategoryRepository.setCategoryTarget(course.getId(), category.getId());
    }
}
