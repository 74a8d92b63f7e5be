package app.course.data.category;

import b1.a.i.d.j;

import d1.c;

import app.course.model2.Course;
import app.course.model.category.Category;

import d1.n.c.Intrinsics;

/**
 * Reads the status of one category within one course. The input pair must hold the course first
 * and the category second.
 */
public final class CategoryStatusLoader implements j {
    public final CategorySelector selector;

    public CategoryStatusLoader(CategorySelector categorySelector) {
        this.selector = categorySelector;
    }

    @Override
    public final Object apply(Object obj) {
        CategorySelector categorySelector = this.selector;
        c pair = (c) obj;
        Intrinsics.e(categorySelector, "this$0");
        Course course = (Course) pair.f;
        Category category = (Category) pair.g;
        // Both ids are passed, so the status is looked up per course.
        return categorySelector.myCategoryRepository.getCategoryStatus(course.id, category.id);
    }
}
