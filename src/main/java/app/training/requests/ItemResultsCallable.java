/*
 * Builds the shadowing request body. For each listening study record, it finds the one timing
 * entry with the same item id. It then adds a ShadowingAnswer with the raw id, that timing's
 * duration in seconds, the record's own elapsed time divided by one second in milliseconds, and
 * the favourite flag. The answers keep the order of itemResults. They are wrapped with the whole
 * session's duration in seconds. The lists are read only when call() runs, not at construction.
 */
package app.training.requests;

import kotlin.jvm.internal.Intrinsics;

import lesson.sequence.item.SequenceItemId;
import kotlin.collections.CollectionsKt;
import app.session.timing.SessionTiming;
import app.session.timing.item.ItemTiming;
import lesson.result.listening.record.ListeningTrainingItemStudyRecord;
import app.training.json.ShadowingAnswer;
import app.training.json.ShadowingElapsedList;
import app.util.UtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ItemResultsCallable implements Callable<ShadowingElapsedList> {
    public final List itemElapsedTimes;
    public final List itemResults;
    public final SessionTiming totalElapsedTime;

    /**
     * The argument order is results, session timing, then per-item timings, which differs from the
     * field declaration order.
     */
    public ItemResultsCallable(List list, SessionTiming sessionTiming, List list2) {
        this.itemResults = list;
        this.totalElapsedTime = sessionTiming;
        this.itemElapsedTimes = list2;
    }

    @Override
    public final ShadowingElapsedList call() {
        List list = this.itemResults;
        SessionTiming sessionTiming = this.totalElapsedTime;
        List list2 = this.itemElapsedTimes;
        Intrinsics.checkNotNullParameter(list, "$itemResults");
        Intrinsics.checkNotNullParameter(sessionTiming, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(list2, "$itemElapsedTimes");
        Intrinsics.checkNotNullParameter(list, "itemResults");
        Intrinsics.checkNotNullParameter(sessionTiming, "totalElapsedTime");
        Intrinsics.checkNotNullParameter(list2, "itemElapsedTimes");
        // The output is presized to the number of records; an empty itemResults gives an answer
        // list that holds only the session total.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ListeningTrainingItemStudyRecord listeningTrainingItemStudyRecord = (ListeningTrainingItemStudyRecord) it.next();
            // Exactly one elapsed-time entry must belong to this item
            Object match = null;
            boolean found = false;
            // The whole timing list is scanned for every record, so the cost is records times
            // timings. A second match throws IllegalArgumentException at once. No match throws
            // NoSuchElementException after the scan. Either one aborts the whole call.
            Iterator timings = list2.iterator();
            while (timings.hasNext()) {
                Object next = timings.next();
                // areEqual compares the ids by equals and accepts nulls, so two distinct id
                // objects with the same value match.
                if (Intrinsics.areEqual(((ItemTiming) next).getItemId(), listeningTrainingItemStudyRecord.getTrainingItemId())) {
                    if (found) {
                        throw new IllegalArgumentException("Collection contains more than one matching element.");
                    }
                    found = true;
                    match = next;
                }
            }
            if (!found) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            ItemTiming itemTiming = (ItemTiming) match;
            Intrinsics.checkNotNullParameter(listeningTrainingItemStudyRecord, "itemResult");
            Intrinsics.checkNotNullParameter(itemTiming, "itemElapsedTime");
            // The record's elapsed time is divided as a double by TimeUnit.SECONDS.toMillis(1),
            // which is 1000, so 2500 gives 2.5. The matched timing's duration goes through
            // toSecondsDouble instead.
            arrayList.add(new ShadowingAnswer(listeningTrainingItemStudyRecord.getTrainingItemId().getRawValue(), UtilsKt.toSecondsDouble(itemTiming.getDuration()), ((double) listeningTrainingItemStudyRecord.getElapsedTime()) / TimeUnit.SECONDS.toMillis(1), listeningTrainingItemStudyRecord.isFavorite()));
        }
        // The session total uses the same toSecondsDouble helper as the per-item timings, so all
        // times in the body share one unit.
        return new ShadowingElapsedList(arrayList, UtilsKt.toSecondsDouble(sessionTiming.getDuration()));
    }
}
