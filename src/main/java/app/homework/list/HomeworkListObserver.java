/*
 * Stores each emitted homework course list in the owning repository's homeworks cache. The key is
 * always Unit, so the cache holds at most one list and each emission replaces the previous one.
 */
package app.homework.list;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.cache.ExpiresCache;

import homework.course.HomeworkCourse;

import java.util.List;

public final class HomeworkListObserver implements Consumer {
    public final HomeworkRepositoryImpl owner;

    @Override
    public final void accept(Object obj) {
        HomeworkRepositoryImpl homeworkRepositoryImpl = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(homeworkRepositoryImpl, "this$0");
        ExpiresCache<Unit, List<HomeworkCourse>> expiringCache = homeworkRepositoryImpl.getHomeworksCache();
        // Unit is a single shared instance, so every list goes under the same key.
        Unit unit = Unit.INSTANCE;
        // A null list throws here and is never cached.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        expiringCache.put(unit, list);
    }

    public HomeworkListObserver(HomeworkRepositoryImpl homeworkRepositoryImpl) {
        this.owner = homeworkRepositoryImpl;
    }
}
