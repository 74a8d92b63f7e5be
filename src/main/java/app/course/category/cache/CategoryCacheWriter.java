package app.course.category.cache;

import b1.a.i.d.Consumer;
import d1.i.f;
import d1.i.f$a;
import d1.n.c.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.course.model.category.Category;
import app.room.model.EntityId;

/**
 * Stores each loaded category in cacheMap keyed by its id. Entries are only added or replaced
 * here, never removed; with duplicate ids the one iterated last wins.
 */
public final class CategoryCacheWriter implements Consumer {
    public final CategoryRepository owner;

    public CategoryCacheWriter(CategoryRepository categoryRepository) {
        this.owner = categoryRepository;
    }

    @Override
    public final void accept(Object obj) {
        CategoryRepository categoryRepository = this.owner;
        List list = (List) obj;
        Intrinsics.e(categoryRepository, "this$0");
        Intrinsics.d(list, "it");
        Iterator iterator = ((f$a) f.b(list)).iterator();
        while (iterator.hasNext()) {
            EntityId category = (Category) iterator.next();
            ((Map) categoryRepository.cacheMap).put(category.id, category);
        }
    }
}
