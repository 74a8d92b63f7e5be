/*
 * Hands a finished session's response results to a speaking result loader. apply takes the loader
 * from the service in this$0 and builds a speaking section id from the review descriptor's
 * training id. It then filters the item results down to ResponseTrainingItem entries and passes
 * them with the session's item reviews and timings.
 */
package app.training.review.mapper.quiz;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.lesson.section.SectionId;

import app.learning.mobile.core.data.study.record.model.torveria.loader.response.result.TorveRiaSpeakingResultLoader;

import app.training.session.result2.SessionResultLoader;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

import study.response.item.ResponseTrainingItem;

public final class QuizReviewMapper implements Function {
    public final TrainingDescriptorV2.Review $trainingDescriptor;
    public final ResponseFeedbackService this$0;

    public QuizReviewMapper(ResponseFeedbackService responseFeedbackService, TrainingDescriptorV2.Review review) {
        this.this$0 = responseFeedbackService;
        this.$trainingDescriptor = review;
    }

    @Override
    public final Object apply(Object input) {
        ResponseFeedbackService responseFeedbackService = this.this$0;
        TrainingDescriptorV2.Review review = this.$trainingDescriptor;
        // Any input other than a SessionResultLoader.Result fails here with ClassCastException.
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) input;
        Intrinsics.checkNotNullParameter(responseFeedbackService, "this$0");
        Intrinsics.checkNotNullParameter(review, "$trainingDescriptor");
        TorveRiaSpeakingResultLoader speakingResultLoader = responseFeedbackService.getFeedbackResponseTorveRiaService();
        // Only the raw value of the training id is kept; it is rewrapped as a speaking id for the
        // loader.
        SectionId sectionId = new SectionId.SpeakingId(review.getTrainingId().getRawValue());
        // keep only the response results
        ArrayList arrayList = new ArrayList();
        // Kept results follow the iteration order of the item-result map; with no matching entries
        // an empty list still goes to the loader.
        for (Object itemResult : sessionResult.getItemResults().values()) {
            if (itemResult instanceof ResponseTrainingItem) {
                arrayList.add(itemResult);
            }
        }
        // Reviews and item times are not filtered, only copied from their maps into lists.
        return speakingResultLoader.loadTorveRiaSpeakingResults(sectionId, arrayList, CollectionsKt.toList(sessionResult.getItemReviews().values()), sessionResult.getTotalElapsedTime(), CollectionsKt.toList(sessionResult.getItemElapsedTimes().values()));
    }
}
