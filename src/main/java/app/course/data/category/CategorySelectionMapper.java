/*
 * Given the selected category, rebuilds the stored category list as CategoryWithTarget entries and
 * flags each entry whose id equals the selection's id.
 */
package app.course.data.category;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.course.model.category.Category;
import app.course.model.category.CategoryWithTarget;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySelectionMapper implements Function {
    public final List categories;

    public CategorySelectionMapper(List list) {
        this.categories = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = this.categories;
        Category category = (Category) obj;
        Intrinsics.checkNotNullExpressionValue(list, "categories");
        Iterable<Category> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Category candidate : iterable) {
            // Ids are compared with null-safe equality. Example: ids [a, b, c] with b selected
            // give [a:false, b:true, c:false]; if ids repeat, every copy of the selected id is
            // flagged.
            arrayList.add(new CategoryWithTarget(candidate, Intrinsics.areEqual(candidate.getId(), category.getId())));
        }
        return arrayList;
    }
}
