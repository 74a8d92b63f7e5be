/*
 * Turns a loaded session result into score feedback for a SelriRaBlank training. apply takes the
 * feedback source from the owner's feedbackNormalTrainingService field and the training id from
 * the captured descriptor. It passes the filtered items, the item reviews, the total elapsed time
 * and the per-item elapsed times to getScoreFeedback and returns whatever that produces.
 */
package app.training.feedback3;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.training.session.result2.SessionResultLoader;
import lesson.result.blank.item.SelriRaBlankTrainingItem;
import lesson.result.blank.feedback.SelriRaBlankFeedbackSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class SpeakingResultsMapper implements Function {
    public final NormalTrainingFeedbackSubmitter owner;
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public SpeakingResultsMapper(NormalTrainingFeedbackSubmitter normalTrainingFeedbackSubmitter, TrainingDescriptorV2.Normal normal) {
        this.owner = normalTrainingFeedbackSubmitter;
        this.trainingDescriptor = normal;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        NormalTrainingFeedbackSubmitter normalTrainingFeedbackSubmitter = this.owner;
        TrainingDescriptorV2.Normal normal = this.trainingDescriptor;
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) obj;
        // Guards for the captured owner and descriptor: either being null throws before the
        // feedback source is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normalTrainingFeedbackSubmitter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normal, "$trainingDescriptorV2");
        SelriRaBlankFeedbackSource selriRaBlankFeedbackSource = normalTrainingFeedbackSubmitter.feedbackNormalTrainingService;
        TrainingIdentifier trainingIdentifier = normal.getTrainingId();
        // Only SelriRaBlankTrainingItem results are passed on and other item kinds in the
        // session are dropped. A session with none yields an empty list, not an error.
        Iterable values = sessionResult.getItemResults().values();
        ArrayList arrayList = new ArrayList();
        for (Object t : values) {
            if (t instanceof SelriRaBlankTrainingItem) {
                arrayList.add(t);
            }
        }
        // Reviews and per-item times are copied from the map values unfiltered, in map iteration
        // order, so they can hold entries for items dropped above. For example, four item results
        // with one SelriRaBlank item give one item but four reviews and four times.
        return selriRaBlankFeedbackSource.getScoreFeedback(trainingIdentifier, arrayList, CollectionsKt.toList(sessionResult.getItemReviews().values()), sessionResult.getTotalElapsedTime(), CollectionsKt.toList(sessionResult.getItemElapsedTimes().values()));
    }
}
