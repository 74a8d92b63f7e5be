/*
 * Builds the listening results request when called, pairing two maps that share StringId keys.
 * Each entry of the results map is looked up in the timing map by the same key and becomes one
 * MileZaResult holding the raw item id, the timing's duration in seconds, the item's own elapsed
 * time in seconds and its studied flag. The list follows the results map's iteration order and is
 * sent with the whole session's duration in seconds. Keys present only in the timing map are
 * ignored.
 */
package app.training.feedback.mapping;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

import app.lesson.speedread.item.MileZaItemId;
import app.training.listening.item.ListeningTrainingItem;
import app.session.timing.SessionTiming;
import app.session.timing.TimedEntry;
import app.session.timing.item.ItemTiming;
import app.training.json.MileZaResult;
import app.training.json.TimedItemList;
import app.util.UtilsKt;
import training.entity.StringId;

public final class FeedbackResultsCallable implements Callable<TimedItemList> {
    public final Map $itemElapsedTimes;
    public final Map $itemResults;
    public final SessionTiming $totalElapsedTime;

    public FeedbackResultsCallable(Map itemResults, SessionTiming totalElapsedTime, Map itemElapsedTimes) {
        this.$itemResults = itemResults;
        this.$totalElapsedTime = totalElapsedTime;
        this.$itemElapsedTimes = itemElapsedTimes;
    }

    @Override
    public final TimedItemList call() throws SeldaRixModuleException.NotFoundFeedbackData {
        Map itemResults = this.$itemResults;
        SessionTiming totalElapsedTime = this.$totalElapsedTime;
        Map itemElapsedTimes = this.$itemElapsedTimes;
        Intrinsics.checkNotNullParameter(itemResults, "$itemResults");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(itemElapsedTimes, "$itemElapsedTimes");
        Intrinsics.checkNotNullParameter(itemResults, "itemResults");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "totalElapsedTime");
        Intrinsics.checkNotNullParameter(itemElapsedTimes, "itemElapsedTimes");
        // Sized for exactly one result per map entry.
        ArrayList arrayList = new ArrayList(itemResults.size());
        for (Map.Entry entry : (Set<Map.Entry>) itemResults.entrySet()) {
            StringId key = (StringId) entry.getKey();
            ListeningTrainingItem value = (ListeningTrainingItem) entry.getValue();
            // Timing values must be ItemTiming or this cast throws ClassCastException.
            TimedEntry itemElapsedTime = (ItemTiming) itemElapsedTimes.get(key);
            // A single item without a timing stops the whole call with NotFoundFeedbackData, and
            // no partial list is returned.
            if (itemElapsedTime == null) {
                throw new SeldaRixModuleException.NotFoundFeedbackData(Intrinsics.stringPlus("itemElapsedTime. itemId: ", key));
            }
            // Example: an item elapsed time of 1500 ms becomes 1500 / 1000.0 = 1.5 seconds, while
            // the timing map's duration goes through toSecondsDouble instead.
            Intrinsics.checkNotNullParameter(value, "itemResult");
            Intrinsics.checkNotNullParameter(itemElapsedTime, "itemElapsedTime");
            // the item's own elapsed time is held in milliseconds and sent in seconds
            arrayList.add(new MileZaResult(value.getTrainingItemId().getRawValue(), UtilsKt.toSecondsDouble(itemElapsedTime.getDuration()), ((double) value.getElapsedTime()) / ((double) TimeUnit.SECONDS.toMillis(1)), value.getStudied()));
        }
        // The total is taken from the captured session timing, not summed from the items.
        return new TimedItemList(arrayList, UtilsKt.toSecondsDouble(totalElapsedTime.getDuration()));
    }
}
