package app.course.curriculum.cache;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import app.curriculum.Curriculum;
import app.curriculum.CurriculumId;
import app.cache.ExpiresCache;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

/**
 * Searches every still-valid list in expiresCache for the curriculum with the given id.
 */
public final class CurriculumByIdCall implements Callable {
    public final CurriculumId curriculumId;
    public final CurriculumRepositoryImpl owner;

    public CurriculumByIdCall(CurriculumRepositoryImpl curriculumRepositoryImpl, CurriculumId curriculumId2) {
        this.owner = curriculumRepositoryImpl;
        this.curriculumId = curriculumId2;
    }

    @Override
    public final Object call() {
        CurriculumRepositoryImpl curriculumRepositoryImpl = this.owner;
        CurriculumId curriculumId2 = this.curriculumId;
        Intrinsics.checkNotNullParameter(curriculumRepositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(curriculumId2, "$curriculumId");
        Map items = curriculumRepositoryImpl.expiresCache.items;
        // Entries whose isValid() is false are skipped, so an expired list is never searched.
        LinkedHashMap validEntries = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
            if (((ExpiresCache.Item) entry.getValue()).valid()) {
                validEntries.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap cachedValues = new LinkedHashMap<>(MapsKt.mapCapacity(validEntries.size()));
        for (Map.Entry entry : (Set<Map.Entry>) validEntries.entrySet()) {
            cachedValues.put(entry.getKey(), ((ExpiresCache.Item) entry.getValue()).getValue());
        }
        // All cached lists are merged into one. A curriculum held in both the course-wide and a
        // category list counts twice, e.g. lists [A, B] and [A] searched for A give the first A.
        List list = CollectionsKt.flatten(cachedValues.values());
        // Returns the first cached entry that matches, or null when none does.
        boolean found = false;
        Iterator it = ((ArrayList) list).iterator();
        Object obj = null;
        Object match = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (!Intrinsics.areEqual(((Curriculum) next).getId(), curriculumId2)) {
                    continue;
                }
                // A second match ends the search with the first one.
                if (!found) {
                    found = true;
                    match = next;
                    continue;
                }
                obj = match;
            } else if (found) {
                obj = match;
            }
            return (Curriculum) obj;
        }
    }
}
