/*
 * Turns a SessionResult into a verified text-blank writing result. Each item record is paired with
 * its review, when that review has the text-blank type, and with its elapsed timing. The item list
 * and the training identifier then go to the loader held in the holder's speakingReviewService
 * field. As an RxJava function it runs once per emitted result, using the holder and descriptor
 * captured at construction. A missing item timing stops the whole mapping with
 * NotFoundFeedbackData.
 */
package app.course.lesson.item.speaking;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.session.timing.SessionTiming;
import app.session.timing.item.ItemTiming;
import training.item.record.AbstractTrainingItemRecord;
import app.training.session.result2.SessionResult;
import app.writing.blank.training.result.WritingTextBlankTrainingResult;
import app.writing.blank.training.result.WritingTextBlankTrainingReview;
import app.writing.blank.training.result.WritingTextBlankVerifiedResult;
import app.writing.blank.training.result.WritingTextBlankVerifiedResultLoader;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

import training.entity.StringId;

public final class FrameElapsedFeedbackMapper implements Function {
    public final SpeakingStateHolder useCase;
    public final TrainingDescriptorV2 descriptor;

    public FrameElapsedFeedbackMapper(SpeakingStateHolder useCase, TrainingDescriptorV2 descriptor) {
        this.useCase = useCase;
        this.descriptor = descriptor;
    }

    @Override
    public final Object apply(Object obj) throws SeldaRixModuleException.NotFoundFeedbackData {
        SpeakingStateHolder holder = this.useCase;
        TrainingDescriptorV2 trainingDescriptorV2 = this.descriptor;
        SessionResult result = (SessionResult) obj;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(trainingDescriptorV2, "$trainingDescriptorV2");
        WritingTextBlankVerifiedResultLoader writingTextBlankVerifiedResultLoader = holder.speakingReviewService;
        // The descriptor must be the Normal subtype; any other subtype fails here with a
        // ClassCastException before any item is read.
        TrainingIdentifier trainingIdentifier = ((TrainingDescriptorV2.Normal) trainingDescriptorV2).getTrainingId();
        Intrinsics.checkNotNullExpressionValue(result, "result");
        Intrinsics.checkNotNullParameter(result, "result");
        SessionTiming totalElapsedTime = result.totalElapsedTime;
        Map itemResults = result.itemResults;
        int size = itemResults.size();
        // One entry per item result, in the iteration order of the itemResults map.
        ArrayList<WritingTextBlankVerifiedResult.Item> items = new ArrayList<>(size);
        for (Map.Entry entry : (Set<Map.Entry>) itemResults.entrySet()) {
            StringId itemId = (StringId) entry.getKey();
            AbstractTrainingItemRecord record = (AbstractTrainingItemRecord) entry.getValue();
            // Every record must be a WritingTextBlankTrainingResult; a record of another type ends
            // the mapping with a ClassCastException.
            WritingTextBlankTrainingResult itemResult = (WritingTextBlankTrainingResult) record;
            Object review = result.itemReviews.get(itemId);
            // A review that is absent or of another type leaves the item with a null review rather
            // than failing.
            WritingTextBlankTrainingReview writingTextBlankTrainingReview = review instanceof WritingTextBlankTrainingReview
                    ? (WritingTextBlankTrainingReview) review : null;
            ItemTiming itemTiming = result.itemElapsedTimes.get(itemId);
            // An item timing is required: a single item without one makes the whole mapping fail,
            // and nothing is loaded.
            if (itemTiming == null) {
                String message = "itemElapsedTime. itemId: " + itemId;
                throw new SeldaRixModuleException.NotFoundFeedbackData(message);
            }
            // milliseconds to seconds
            double elapsedSeconds = (double) record.getElapsedTime() / TimeUnit.SECONDS.toMillis(1L);
            // For example, 750 ms of record elapsed time gives 750 / 1000 = 0.75 seconds, because
            // the division is done in double.
            items.add(new WritingTextBlankVerifiedResult.Item(itemResult, writingTextBlankTrainingReview, itemTiming, elapsedSeconds));
        }
        // Whatever the loader returns becomes this function's output.
        return writingTextBlankVerifiedResultLoader.loadVerifiedResult(trainingIdentifier, new WritingTextBlankVerifiedResult(totalElapsedTime, items));
    }
}
