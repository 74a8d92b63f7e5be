/*
 * Callable that reads one category from the owning repository's cache map by id, returning null
 * when that id has not been stored.
 */
package app.course.category.cache;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import app.course.model.category.Category;
import app.course.model.category.CategoryId;

public final class CategoryLoadCall implements Callable<Category> {
    public final CategoryRepository owner;
    public final CategoryId categoryId;

    public CategoryLoadCall(CategoryRepository categoryRepository, CategoryId categoryId) {
        this.owner = categoryRepository;
        this.categoryId = categoryId;
    }

    @Override
    public final Category call() {
        CategoryRepository categoryRepository = this.owner;
        CategoryId categoryId = this.categoryId;
        Intrinsics.checkNotNullParameter(categoryRepository, "this$0");
        Intrinsics.checkNotNullParameter(categoryId, "$categoryId");
        // Nothing is fetched here; the result depends only on what writers such as
        // CategoryCacheWriter have already put in the map.
        return categoryRepository.getCacheMap().get(categoryId);
    }
}
