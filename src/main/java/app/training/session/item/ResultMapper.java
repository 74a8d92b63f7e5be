/*
 * Converts a loaded session result into a read-and-look-up feedback request. apply walks every
 * item result and pairs each one with its review, when that review is a TrainingItemResultItem,
 * and with its elapsed time. It hands the total time and these items to the presenter's
 * read-and-look-up source, whose Single of ScoreFeedback is returned. Reviews are optional per
 * item, but timings are required: one missing timing aborts the whole mapping with
 * NotFoundFeedbackData.
 */
package app.training.session.item;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import training.entity.StringId;
import app.session.timing.SessionTiming;
import app.session.timing.item.ItemTiming;
import app.training.session.result2.SessionResultLoader;
import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

import app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result.TrainingItemResult;
import app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result.TrainingItemResultItem;
import study.readlookup.source.ReadAndLookUpSource;
import study.readlookup.source.ReadAndLookUpVerifiedResult;

import io.reactivex.rxjava3.functions.Function;

public final class ResultMapper implements Function<Object, Single<ScoreFeedback>> {
    public final OverlayPresenter owner;

    public final TrainingDescriptorV2 trainingDescriptor;

    public ResultMapper(OverlayPresenter overlayPresenter, TrainingDescriptorV2 trainingDescriptorV2) {
        this.owner = overlayPresenter;
        this.trainingDescriptor = trainingDescriptorV2;
    }

    @Override
    public final Single<ScoreFeedback> apply(Object obj) throws SeldaRixModuleException.NotFoundFeedbackData {
        OverlayPresenter overlayPresenter = this.owner;
        TrainingDescriptorV2 trainingDescriptorV2 = this.trainingDescriptor;
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overlayPresenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingDescriptorV2, "$trainingDescriptorV2");
        ReadAndLookUpSource readAndLookUpSource = overlayPresenter.readAndLookUpSource;
        // The cast assumes the Normal descriptor variant; any other variant throws
        // ClassCastException.
        TrainingIdentifier trainingIdentifier = ((TrainingDescriptorV2.Normal) trainingDescriptorV2).getTrainingId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sessionResult, "result");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionResult, "result");
        SessionTiming sessionTiming = sessionResult.getTotalElapsedTime();
        Map map = sessionResult.getItemResults();
        // Sized to the number of item results, because a successful run adds exactly one entry per
        // result.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            StringId stringId = (StringId) entry.getKey();
            TrainingItemResult value = (TrainingItemResult) entry.getValue();
            // A review of another type, or no review at all, leaves this null, and the item is
            // still included with a null review.
            Object reviewItem = null;
            Object review = sessionResult.getItemReviews().get(stringId);
            if (review instanceof TrainingItemResultItem) {
                reviewItem = review;
            }
            ItemTiming itemTiming = sessionResult.getItemElapsedTimes().get(stringId);
            // Timing is looked up by the same id as the result; for example, results for ids a and
            // b with a timing only for a end in the throw below once b is reached, and nothing is
            // sent.
            if (itemTiming != null) {
                arrayList.add(new ReadAndLookUpVerifiedResult.Item(value, (TrainingItemResultItem) reviewItem, itemTiming));
            } else {
                // The message names the missing id; thrown from an RxJava Function, the exception
                // becomes the stream's error signal.
                throw new SeldaRixModuleException.NotFoundFeedbackData(kotlin.jvm.internal.Intrinsics.stringPlus("itemElapsedTime. itemId: ", stringId));
            }
        }
        // Items follow the item-result map's iteration order.
        return readAndLookUpSource.lookUp(trainingIdentifier, new ReadAndLookUpVerifiedResult(sessionTiming, arrayList));
    }
}
