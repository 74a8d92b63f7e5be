/*
 * Feeds a finished training session into a listening result loader. apply reads the loader from
 * the service held in this$0 and builds a listening section id from the review descriptor's
 * training id. It then keeps only the item results of one type and hands them, with the session's
 * item reviews and timings, to the loader, returning whatever the loader returns.
 */
package app.review.selrira;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.lesson.section.SectionId;

import app.learning.mobile.core.data.study.record.model.torveria.loader.selrira.result.TorveRiaListeningResultLoader;

import app.training.session.result2.SessionResultLoader;

import lesson.result.blank.item.SelriRaBlankTrainingItem;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class ListeningReviewMapper implements Function {
    public final TrainingDescriptorV2.Review $trainingDescriptor;
    public final SelriRaBlankFeedbackService this$0;

    public ListeningReviewMapper(SelriRaBlankFeedbackService selriRaBlankFeedbackService, TrainingDescriptorV2.Review review) {
        this.this$0 = selriRaBlankFeedbackService;
        this.$trainingDescriptor = review;
    }

    @Override
    public final Object apply(Object input) {
        SelriRaBlankFeedbackService selriRaBlankFeedbackService = this.this$0;
        TrainingDescriptorV2.Review review = this.$trainingDescriptor;
        // Any input other than a SessionResultLoader.Result fails here with ClassCastException.
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) input;
        Intrinsics.checkNotNullParameter(selriRaBlankFeedbackService, "this$0");
        Intrinsics.checkNotNullParameter(review, "$trainingDescriptor");
        TorveRiaListeningResultLoader listeningResultLoader = selriRaBlankFeedbackService.feedbackTrainingService;
        SectionId sectionId = new SectionId.ListeningId(review.getTrainingId().getRawValue());
        // keep only the short sentence blank results
        ArrayList arrayList = new ArrayList();
        // Kept results follow the iteration order of the item-result map's values; an empty or
        // fully filtered map yields an empty list, which is still passed on.
        for (Object itemResult : sessionResult.getItemResults().values()) {
            if (itemResult instanceof SelriRaBlankTrainingItem) {
                arrayList.add(itemResult);
            }
        }
        // Reviews and per-item times are passed in full, not narrowed to the kept results, and are
        // copied from their map values into lists.
        return listeningResultLoader.loadTorveRiaListeningResults(sectionId, arrayList, CollectionsKt.toList(sessionResult.getItemReviews().values()), sessionResult.getTotalElapsedTime(), CollectionsKt.toList(sessionResult.getItemElapsedTimes().values()));
    }
}
