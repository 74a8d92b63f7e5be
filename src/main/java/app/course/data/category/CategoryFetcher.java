package app.course.data.category;

import b1.a.i.d.j;

import d1.c;

import app.course.model2.Course;

import d1.n.c.Intrinsics;

/**
 * Loads a course's categories and pairs them with the course, giving the pair shape CategoryLoader
 * reads.
 */
public final class CategoryFetcher implements j {
    public final CategoriesWithTargetProvider provider;

    public CategoryFetcher(CategoriesWithTargetProvider categoriesWithTargetProvider) {
        this.provider = categoriesWithTargetProvider;
    }

    @Override
    public final Object apply(Object obj) {
        CategoriesWithTargetProvider categoriesWithTargetProvider = this.provider;
        Course course = (Course) obj;
        Intrinsics.e(categoriesWithTargetProvider, "this$0");
        return categoriesWithTargetProvider.categoryRepository.getCategories(course.id).v(categories -> new c<>(course, categories));
    }
}
