/*
 * Builds the audio result request for a speaking session from three lists and the whole-session
 * timing. Each SpeakingResult, in list order, is matched by item id to its review record if there
 * is one and to its single timing entry, and it becomes one UniversalTrainingItemAudioResultJson.
 * The list and the session duration in seconds then form the request. As a Callable, it does this
 * work when called, not when constructed.
 */
package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.asr;

import app.util.UtilsKt;
import app.training.json.UniversalTrainingItemAudioResultJson;
import app.training.json.UniversalTrainingItemAudioResultSeqRequest;
import app.lesson.question.QuestionId;
import training.item.record.ReviewableTrainingItem;
import skit.quiz.training.speaking.result.SpeakingResult;
import app.session.timing.SessionTiming;
import app.session.timing.TimedEntry;
import app.session.timing.item.ItemTiming;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TrainingSummaryCallable implements Callable<UniversalTrainingItemAudioResultSeqRequest> {

    public final List itemResults;
    public final List itemReviews;
    public final SessionTiming totalElapsedTime;
    public final List itemElapsedTimes;

    public TrainingSummaryCallable(List itemResults, List itemReviews, SessionTiming totalElapsedTime, List itemElapsedTimes) {
        this.itemResults = itemResults;
        this.itemReviews = itemReviews;
        this.totalElapsedTime = totalElapsedTime;
        this.itemElapsedTimes = itemElapsedTimes;
    }

    @Override
    public final UniversalTrainingItemAudioResultSeqRequest call() {
        Iterable naughty = this.itemResults;
        Iterable naughty2 = this.itemReviews;
        TimedEntry naughty3 = this.totalElapsedTime;
        Iterable naughty4 = this.itemElapsedTimes;
        // These checks throw before any mapping starts if a captured list or the session timing is
        // null.
        Intrinsics.checkNotNullParameter(naughty, "$itemResults");
        Intrinsics.checkNotNullParameter(naughty2, "$itemReviews");
        Intrinsics.checkNotNullParameter(naughty3, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(naughty4, "$itemElapsedTimes");
        Intrinsics.checkNotNullParameter(naughty, "itemResults");
        Intrinsics.checkNotNullParameter(naughty2, "itemReviews");
        Intrinsics.checkNotNullParameter(naughty3, "totalElapsedTime");
        Intrinsics.checkNotNullParameter(naughty4, "itemElapsedTimes");
        // Presizes the output to the results' size when they form a Collection, or to 10
        // otherwise; the capacity is only a hint.
        Collection requestItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(naughty, 10));
        Iterator it = naughty.iterator();
        while (it.hasNext()) {
            SpeakingResult result = (SpeakingResult)it.next();
            // This linear search keeps the first review whose item id equals the result's. Later
            // duplicates are ignored, and if nothing matches the review stays null.
            Iterator reviewIterator = naughty2.iterator();
            Object obj1 = null;
            while (reviewIterator.hasNext()) {
                Object review = reviewIterator.next();
                if (Intrinsics.areEqual(((ReviewableTrainingItem)review).getItemId(), result.getTrainingItemId())) {
                    obj1 = review;
                    break;
                }
            }
            ReviewableTrainingItem naughty5 = (ReviewableTrainingItem)obj1;
            Object single = null;
            int found = 0;
            // exactly one timing entry must belong to this item
            for (Object timing : naughty4) {
                if (Intrinsics.areEqual(((ItemTiming)timing).getItemId(), result.getTrainingItemId())) {
                    // A second matching timing entry aborts the whole request with
                    // IllegalArgumentException, so the timing list must not hold duplicate ids.
                    if (found != 0) {
                        throw new IllegalArgumentException("Collection contains more than one matching element.");
                    }
                    Object matched = timing;
                    single = matched;
                    found = 1;
                }
            }
            // A result with no timing entry also aborts the whole request, with
            // NoSuchElementException, so every result id needs exactly one timing.
            if (found == 0) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            ItemTiming good4 = (ItemTiming)single;
            String trainingItemId = result.getTrainingItemId().getRawValue();
            Boolean isCorrectRecord = naughty5 == null ? null : naughty5.isCorrect();
            // When a review record exists, its isCorrect value is sent as reviewed. Without one,
            // reviewed is the negation of the result's correct flag: an incorrect result with no
            // record is sent as reviewed true, and a correct one as false.
            boolean reviewed = isCorrectRecord == null ? !result.getCorrect() : isCorrectRecord.booleanValue();
            Boolean correct = result.getCorrect();
            // Each item sends two times: the timing entry's duration converted to seconds, and the
            // result's own elapsed milliseconds divided by 1000, so 2500 becomes 2.5.
            Double elapsedTime = UtilsKt.toSecondsDouble(good4.getDuration());
            Double elapsedTime2 = ((double)result.getElapsedTime()) / ((double)TimeUnit.SECONDS.toMillis(1));
            Object value = new UniversalTrainingItemAudioResultJson(
                    trainingItemId,
                    reviewed,
                    correct,
                    elapsedTime,
                    elapsedTime2
            );
            requestItems.add(value);
        }
        List itemResults = (List)requestItems;


        // The session-wide duration goes through the same seconds conversion and is sent once for
        // the whole request.
        Double elapsedTime5 = UtilsKt.toSecondsDouble(naughty3.getDuration());
        Object result3 = new UniversalTrainingItemAudioResultSeqRequest(
                itemResults,
                elapsedTime5
        );
        return (UniversalTrainingItemAudioResultSeqRequest)result3;
    }
}
