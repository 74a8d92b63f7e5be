/*
 * Builds the read-and-lookup submission payload from a verified result when called. Each verified
 * item becomes one result entry holding its training item id, a list of per-choice timings, its
 * elapsed seconds, a review flag and an answered flag. The payload also carries the session's
 * total seconds. Choice start and end times are converted from milliseconds to fractional seconds,
 * with absent times kept as null, and items and choices keep the order of their source iterables.
 */
package app.verify.submit;

import lesson.guide.question.QuestionId;
import lesson.guide.question.part.QuestionPartId;
import kotlin.collections.CollectionsKt;
import app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result.TrainingItemResult;
import study.readlookup.source.ReadAndLookUpVerifiedResult;
import study.readlookup.subitem.ReadAndLookUpSubItemRecord;
import app.training.json.UniversalTrainingItemQuestionResultSeqRequestJson;
import app.training.json.UniversalTrainingItemQuestionResultJsonModelJson;
import app.training.json.UniversalTrainingItemReadAndLookupResultJson;
import app.training.json.UniversalTrainingItemReadAndLookupResultSeqRequestJson;
import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class VerifiedResultCallable implements Callable<UniversalTrainingItemReadAndLookupResultSeqRequestJson> {
    public final ReadAndLookUpVerifiedResult verifiedResult;

    public VerifiedResultCallable(ReadAndLookUpVerifiedResult readAndLookUpVerifiedResult) {
        this.verifiedResult = readAndLookUpVerifiedResult;
    }

    @Override
    public final UniversalTrainingItemReadAndLookupResultSeqRequestJson call() {
        UniversalTrainingItemQuestionResultJsonModelJson questionPartResultJson;
        Double endSeconds;
        Double startSeconds;
        ReadAndLookUpVerifiedResult verifiedResult = this.verifiedResult;
        Intrinsics.checkNotNullParameter(verifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullParameter(verifiedResult, "verifiedResult");
        Iterable items = verifiedResult.items;
        // Output lists are presized to the source size, or to 10 when the source is not a
        // Collection.
        ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            TrainingItemResult trainingItemResult = ((ReadAndLookUpVerifiedResult.Item) item).result;
            String rawValue = trainingItemResult.getTrainingItemId().getRawValue();
            Intrinsics.checkNotNullParameter(trainingItemResult, "result");
            // Each sub-item record maps to one choice entry in the same order, so an item with no
            // choices sends an empty choice list.
            Iterable<ReadAndLookUpSubItemRecord> itemResults = trainingItemResult.getChoices();
            ArrayList choiceResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemResults, 10));
            for (ReadAndLookUpSubItemRecord subItemResult : itemResults) {
                Intrinsics.checkNotNullParameter(subItemResult, "subItemResult");
                String subItemRawValue = subItemResult.getSubItemId().getRawValue();
                Long endTime = subItemResult.getEndTime();
                // millisecond timestamps are sent as seconds
                if (endTime == null) {
                    endSeconds = null;
                } else {
                    // The division is done in floating point, so an end time of 1500 ms gives 1.5
                    // seconds, not 1.
                    endSeconds = (double) endTime.longValue() / TimeUnit.SECONDS.toMillis(1L);
                }
                Long startTime = subItemResult.getStartTime();
                if (startTime == null) {
                    startSeconds = null;
                } else {
                    // The start time is converted the same way; e.g. 250 ms becomes 0.25.
                    startSeconds = Double.valueOf((double) startTime.longValue() / TimeUnit.SECONDS.toMillis(1L));
                }
                // The constructor takes the sub-item id, then end seconds, then start seconds.
                questionPartResultJson = new UniversalTrainingItemQuestionResultJsonModelJson(subItemRawValue, endSeconds, startSeconds);
                choiceResults.add(questionPartResultJson);
            }
            UniversalTrainingItemQuestionResultSeqRequestJson choiceResultSeqRequest = new UniversalTrainingItemQuestionResultSeqRequestJson(choiceResults);
            boolean answered = ((ReadAndLookUpVerifiedResult.Item) item).result.getAnswered();
            boolean reviewRequired = ((ReadAndLookUpVerifiedResult.Item) item).reviewRequired;
            // Each item's own elapsed time is sent as a fractional number of seconds from
            // UtilsKt.toSecondsDouble.
            double secondsDouble = UtilsKt.toSecondsDouble(((ReadAndLookUpVerifiedResult.Item) item).elapsedTimeRecord.getDuration());
            results.add(new UniversalTrainingItemReadAndLookupResultJson(choiceResultSeqRequest, rawValue, secondsDouble, reviewRequired, answered));
        }
        // The session total uses the same conversion, so both item times and the total reach the
        // request as fractional seconds.
        Double totalSeconds = UtilsKt.toSecondsDouble(verifiedResult.totalElapsedTimeRecord.getDuration());
        return new UniversalTrainingItemReadAndLookupResultSeqRequestJson(results, totalSeconds);
    }
}
