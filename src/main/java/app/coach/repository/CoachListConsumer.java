/*
 * RxJava consumer that writes every Coach in an emitted list into the repository's cache map under
 * each coach's id. Each element is cast to Coach, so any other element type throws
 * ClassCastException partway through.
 */
package app.coach.repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.chat.source.Coach;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class CoachListConsumer implements Consumer {

    public final CoachDataRepository fragment;

    @Override
    public void accept(Object items) {
        cacheCoaches(this.fragment, (List) items);
    }

    public CoachListConsumer(CoachDataRepository fragment) {
        this.fragment = fragment;
    }

    private static void cacheCoaches(CoachDataRepository coachDataRepository, List list) {
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        // An empty list leaves the cache untouched. Otherwise entries are written in list order.
        while (it.hasNext()) {
            Coach coach = (Coach) it.next();
            arrayList.add(coachDataRepository.cacheMap.put(coach.id, coach));
        }
    }
}
