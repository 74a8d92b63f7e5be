/*
 * Passes a finished session's multiple question results to a card loader. apply takes the loader
 * from the service in this$0 and builds a reading section id from the review descriptor's training
 * id. It keeps only MultipleQuestionTrainingItem results and calls the loader with them, the
 * session's sub-item reviews, the total elapsed time and the per-item times.
 */
package app.training.review.mapper.summary;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.lesson.section.SectionId;

import app.training.multiplechoice.item.MultipleQuestionTrainingItem;

import app.learning.mobile.core.data.study.record.model.torveria.loader.multiplechoice.result.TorveRiaCardLoader;

import app.training.session.result2.SessionResultLoader;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class SummaryReviewMapper implements Function {
    public final TrainingDescriptorV2.Review $trainingDescriptor;
    public final MultipleQuestionFeedbackService this$0;

    public SummaryReviewMapper(MultipleQuestionFeedbackService multipleQuestionFeedbackService, TrainingDescriptorV2.Review review) {
        this.this$0 = multipleQuestionFeedbackService;
        this.$trainingDescriptor = review;
    }

    @Override
    public final Object apply(Object input) {
        MultipleQuestionFeedbackService multipleQuestionFeedbackService = this.this$0;
        TrainingDescriptorV2.Review review = this.$trainingDescriptor;
        // Any input other than a SessionResultLoader.Result fails here with ClassCastException.
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) input;
        Intrinsics.checkNotNullParameter(multipleQuestionFeedbackService, "this$0");
        Intrinsics.checkNotNullParameter(review, "$trainingDescriptor");
        TorveRiaCardLoader cardLoader = multipleQuestionFeedbackService.getFeedbackMultipleQuestionTorveRiaService();
        // Only the raw value of the training id carries over, rewrapped as a reading section id.
        SectionId sectionId = new SectionId.ReadingId(review.getTrainingId().getRawValue());
        // keep only the multiple question results
        ArrayList arrayList = new ArrayList();
        for (Object itemResult : sessionResult.getItemResults().values()) {
            if (itemResult instanceof MultipleQuestionTrainingItem) {
                arrayList.add(itemResult);
            }
        }
        // This call passes the session's sub-item reviews rather than its item reviews; reviews
        // and times are copied from map values without being filtered to the kept results.
        return cardLoader.loadTorveRiaCards(sectionId, arrayList, CollectionsKt.toList(sessionResult.getSubItemReviews().values()), sessionResult.getTotalElapsedTime(), CollectionsKt.toList(sessionResult.getItemElapsedTimes().values()));
    }
}
