/*
 * Builds the lecture answer summary that is posted for scoring. For each item result, it looks up
 * that item's timing by id in the per-item timings and records the id, the timing's seconds and
 * the item's own elapsed seconds. It then adds the session total in seconds. All durations are
 * turned from milliseconds into fractional seconds.
 */
package app.training.lecture.result;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import java.time.Duration;
import kotlin.collections.CollectionsKt;
import app.session.timing.SessionTiming;
import app.session.timing.TimedEntry;
import app.session.timing.item.ItemTiming;
import app.training.json.LectureAnswerRecord;
import app.training.json.LectureAnswerSummary;
import training.item.record.AbstractTrainingItemRecord;
import app.training.simpleitem.model.SimpleTrainingItem;
import kotlin.jvm.internal.Intrinsics;
import lecture.item.LectureItemId;

public final class ItemResultsCallable implements Callable<LectureAnswerSummary> {
    public final List itemResults;
    public final SessionTiming totalElapsedTime;
    public final List itemElapsedTimes;

    @Override
    public final LectureAnswerSummary call() {
        Iterable itemResults = this.itemResults;
        TimedEntry totalElapsedTime = this.totalElapsedTime;
        Iterable itemElapsedTimes = this.itemElapsedTimes;
        // Any null field throws here, before any record is built.
        Intrinsics.checkNotNullParameter(itemResults, "$itemResults");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(itemElapsedTimes, "$itemElapsedTimes");
        Intrinsics.checkNotNullParameter(itemResults, "itemResults");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "totalElapsedTime");
        Intrinsics.checkNotNullParameter(itemElapsedTimes, "itemElapsedTimes");
        int size = CollectionsKt.collectionSizeOrDefault(itemResults, 10);
        ArrayList<LectureAnswerRecord> json = new ArrayList<>(size);
        Iterator iterator = itemResults.iterator();
        while (iterator.hasNext()) {
            // Each element must be a SimpleTrainingItem, or the cast throws a ClassCastException.
            AbstractTrainingItemRecord itemResult = (SimpleTrainingItem) iterator.next();
            // Find the elapsed time recorded for this item, if any
            Iterator timingIterator = itemElapsedTimes.iterator();
            Duration duration;
            Object candidate;
            // Linear search through every timing for each result, so the cost grows with results
            // times timings; duration is reset to null on each pass so that a miss leaves it null.
            do {
                boolean hasNext = timingIterator.hasNext();
                duration = null;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = timingIterator.next();
            } while (!Intrinsics.areEqual(((ItemTiming) candidate).getItemId(), itemResult.getTrainingItemId()));
            TimedEntry itemTiming = (ItemTiming) candidate;
            Intrinsics.checkNotNullParameter(itemResult, "itemResult");
            // The id must be a LectureItemId; its raw value is the id sent in the record.
            String itemId = ((LectureItemId) itemResult.getTrainingItemId()).getRawValue();
            if (itemTiming != null) {
                duration = itemTiming.getDuration();
            }
            // A missing timing gives 0 seconds; toMillis drops any sub-millisecond part.
            double itemMillis = duration == null ? 0L : duration.toMillis();
            TimeUnit unit = TimeUnit.SECONDS;
            // TimeUnit.SECONDS.toMillis(1) is 1000 and itemMillis is a double, so 2500 ms becomes
            // 2.5 seconds.
            double itemSeconds = itemMillis / unit.toMillis(1L);
            // The item's elapsed time is read as milliseconds and cast to double before dividing,
            // so 1500 gives 1.5 rather than 1.
            double elapsedSeconds = (double) itemResult.getElapsedTime() / unit.toMillis(1L);
            json.add(new LectureAnswerRecord(itemId, itemSeconds, elapsedSeconds));
        }
        // The session total uses the same conversion, so 61250 ms becomes 61.25 seconds.
        double totalSeconds = (double) totalElapsedTime.getDuration().toMillis() / TimeUnit.SECONDS.toMillis(1L);
        return new LectureAnswerSummary(json, totalSeconds);
    }

    public ItemResultsCallable(List itemResults, SessionTiming totalElapsedTime, List itemElapsedTimes) {
        this.itemResults = itemResults;
        this.totalElapsedTime = totalElapsedTime;
        this.itemElapsedTimes = itemElapsedTimes;
    }
}
