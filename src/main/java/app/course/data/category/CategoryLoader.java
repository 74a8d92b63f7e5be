package app.course.data.category;

import b1.a.i.b.h;
import b1.a.i.d.j;
import b1.a.i.e.e.f.q;

import d1.c;

import java.util.ArrayList;
import java.util.List;

import app.login.dialog.CollectionUtils;
import app.course.model2.Course;
import app.course.model.category.Category;
import app.course.model.category.CategoryWithTarget;

import d1.n.c.Intrinsics;

/**
 * Takes the course and full category list paired by CategoryFetcher and combines them with the
 * user's category for that course.
 */
public final class CategoryLoader implements j {
    public final CategoriesWithTargetProvider provider;

    public CategoryLoader(CategoriesWithTargetProvider categoriesWithTargetProvider) {
        this.provider = categoriesWithTargetProvider;
    }

    @Override
    public final Object apply(Object obj) {
        CategoriesWithTargetProvider categoriesWithTargetProvider = this.provider;
        c pair = (c) obj;
        Intrinsics.e(categoriesWithTargetProvider, "this$0");
        Course course = (Course) pair.f;
        List list = (List) pair.g;
        // The user's category is looked up by course id, and each entry of the full list is
        // flagged against it.
        h selection = categoriesWithTargetProvider.myCategoryRepository.getCategoriesByCourseId(course.id).j(new CategorySelectionMapper(list));
        Intrinsics.d(list, "categories");
        Iterable<Category> iterable = list;
        // This all-false list is built eagerly on every call.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (Category category : iterable) {
            arrayList.add(new CategoryWithTarget(category, false));
        }
        // Without a selected category every entry is marked as not targeted
        return selection.o(new q(arrayList));
    }
}
