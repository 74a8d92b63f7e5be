/*
 * Turns a session result into a verified writing result. Each item record is paired with its
 * review, when one of the matching type exists, and with its elapsed timing. The full item list
 * and the training identifier then go to the loader the holder supplies. As an RxJava function it
 * runs once per emitted SessionResultLoader.Result, reading the holder and descriptor captured at
 * construction each time. A missing item timing stops the mapping with NotFoundFeedbackData
 * instead of producing a partial list.
 */
package app.course.lesson.item.feedbackstate;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.session.timing.SessionTiming;
import app.session.timing.item.ItemTiming;
import training.item.record.AbstractTrainingItemRecord;
import app.training.session.result2.SessionResultLoader;
import app.writing.training.loader.WritingVerifiedResultLoader;
import app.writing.training.result.WritingTrainingItemResult;
import app.writing.training.result.WritingTrainingReview;
import app.writing.training.result.WritingVerifiedResult;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

import training.entity.StringId;

public final class ElapsedFeedbackMapper implements Function {
    public final FeedbackStateHolder useCase;
    public final TrainingDescriptorV2 descriptor;

    public ElapsedFeedbackMapper(FeedbackStateHolder useCase, TrainingDescriptorV2 descriptor) {
        this.useCase = useCase;
        this.descriptor = descriptor;
    }

    @Override
    public final Object apply(Object obj) throws SeldaRixModuleException.NotFoundFeedbackData {
        FeedbackStateHolder holder = this.useCase;
        TrainingDescriptorV2 trainingDescriptorV2 = this.descriptor;
        SessionResultLoader.Result result = (SessionResultLoader.Result) obj;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(trainingDescriptorV2, "$trainingDescriptorV2");
        WritingVerifiedResultLoader writingVerifiedResultLoader = holder.getFeedbackSpeakingTorveRiaService();
        // The descriptor is cast to its Normal subtype, so any other subtype fails here with a
        // ClassCastException before any item is read.
        TrainingIdentifier trainingIdentifier = ((TrainingDescriptorV2.Normal) trainingDescriptorV2).getTrainingId();
        Intrinsics.checkNotNullExpressionValue(result, "result");
        Intrinsics.checkNotNullParameter(result, "result");
        SessionTiming totalElapsedTime = result.getTotalElapsedTime();
        Map itemResults = result.getItemResults();
        int size = itemResults.size();
        // Sized to the number of item results; the list gets one entry per map entry, in the map's
        // iteration order.
        ArrayList<WritingVerifiedResult.Item> items = new ArrayList<>(size);
        for (Map.Entry entry : (Set<Map.Entry>) itemResults.entrySet()) {
            StringId itemId = (StringId) entry.getKey();
            AbstractTrainingItemRecord record = (AbstractTrainingItemRecord) entry.getValue();
            // Every record is cast to WritingTrainingItemResult, so a record of another type ends
            // the mapping with a ClassCastException.
            WritingTrainingItemResult itemResult = (WritingTrainingItemResult) record;
            Object review = result.getItemReviews().get(itemId);
            // The review is optional: when it is absent or of another type, the item carries null.
            WritingTrainingReview writingTrainingReview = review instanceof WritingTrainingReview
                    ? (WritingTrainingReview) review : null;
            ItemTiming itemTiming = result.getItemElapsedTimes().get(itemId);
            if (itemTiming == null) {
                String message = "itemElapsedTime. itemId: " + itemId;
                throw new SeldaRixModuleException.NotFoundFeedbackData(message);
            }
            // milliseconds to seconds
            double elapsedSeconds = (double) record.getElapsedTime() / TimeUnit.SECONDS.toMillis(1L);
            // For example, a record elapsed time of 2500 ms gives 2500 / 1000 = 2.5 seconds, kept
            // as a double so fractions survive.
            items.add(new WritingVerifiedResult.Item(itemResult, writingTrainingReview, itemTiming, elapsedSeconds));
        }
        // The loader's result is returned unchanged as this function's output.
        return writingVerifiedResultLoader.loadVerifiedResult(trainingIdentifier, new WritingVerifiedResult(totalElapsedTime, items));
    }
}
