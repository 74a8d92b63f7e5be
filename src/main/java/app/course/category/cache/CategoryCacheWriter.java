/*
 * Side-effect step that stores every category of an emitted list in the owning repository's cache
 * map, keyed by the category's id. Later reads such as CategoryLoadCall can then find it there
 * without a fetch.
 */
package app.course.category.cache;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.course.model.category.Category;
import app.room.model.EntityId;

public final class CategoryCacheWriter implements Consumer {
    public final CategoryRepository owner;

    public CategoryCacheWriter(CategoryRepository categoryRepository) {
        this.owner = categoryRepository;
    }

    @Override
    public final void accept(Object obj) {
        CategoryRepository categoryRepository = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(categoryRepository, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Iterator iterator = CollectionsKt.asSequence(list).iterator();
        while (iterator.hasNext()) {
            // A later category with the same id replaces the earlier entry, and entries not in
            // this list are left in the map.
            EntityId category = (Category) iterator.next();
            ((Map) categoryRepository.getCacheMap()).put(category.getId(), category);
        }
    }
}
