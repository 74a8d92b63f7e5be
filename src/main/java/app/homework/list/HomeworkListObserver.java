package app.homework.list;

import b1.a.i.d.e;

import d1.h;
import d1.n.c.j;

import app.cache.ExpiringCache;

import homework.course.HomeworkCourse;

import java.util.List;

/**
 * Writes each homework course list it receives into the owner's homeworksCache, always under the
 * single key h.a, so every list goes to the same entry.
 */
public final class HomeworkListObserver implements e {
    public final HomeworkRepositoryImpl owner;

    @Override
    public final void c(Object obj) {
        HomeworkRepositoryImpl homeworkRepositoryImpl = this.owner;
        List list = (List) obj;
        j.e(homeworkRepositoryImpl, "this$0");
        ExpiringCache<h, List<HomeworkCourse>> expiringCache = homeworkRepositoryImpl.homeworksCache;
        h unit = h.a;
        j.d(list, "it");
        expiringCache.put(unit, list);
    }

    public HomeworkListObserver(HomeworkRepositoryImpl homeworkRepositoryImpl) {
        this.owner = homeworkRepositoryImpl;
    }
}
