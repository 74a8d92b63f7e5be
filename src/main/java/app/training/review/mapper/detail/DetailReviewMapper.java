/*
 * Sends a finished session's results to a sentence result loader. apply gets the loader from the
 * service in this$0 and builds a grammar section id from the review descriptor's training id. It
 * keeps only BrateNexTrainingItemResult entries and passes them with all item reviews, the total
 * elapsed time and the per-item times, returning the loader's result unchanged.
 */
package app.training.review.mapper.detail;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.lesson.section.SectionId;

import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItemResult;

import app.learning.mobile.core.data.study.record.model.torveria.loader.bratenex.result.TorveRiaSentenceResultLoader;

import app.training.session.result2.SessionResultLoader;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class DetailReviewMapper implements Function {
    public final TrainingDescriptorV2.Review $trainingDescriptor;
    public final BrateNexFeedbackService this$0;

    public DetailReviewMapper(BrateNexFeedbackService brateNexFeedbackService, TrainingDescriptorV2.Review review) {
        this.this$0 = brateNexFeedbackService;
        this.$trainingDescriptor = review;
    }

    @Override
    public final Object apply(Object input) {
        BrateNexFeedbackService brateNexFeedbackService = this.this$0;
        TrainingDescriptorV2.Review review = this.$trainingDescriptor;
        // Any input other than a SessionResultLoader.Result fails here with ClassCastException.
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) input;
        Intrinsics.checkNotNullParameter(brateNexFeedbackService, "this$0");
        Intrinsics.checkNotNullParameter(review, "$trainingDescriptor");
        TorveRiaSentenceResultLoader sentenceResultLoader = brateNexFeedbackService.getFeedbackBrateNexTorveRiaService();
        // The section kind is fixed for this mapper, so the training id's raw value is always read
        // as a grammar id.
        SectionId sectionId = new SectionId.GrammarId(review.getTrainingId().getRawValue());
        // keep only the photo drawing results
        ArrayList arrayList = new ArrayList();
        for (Object itemResult : sessionResult.getItemResults().values()) {
            if (itemResult instanceof BrateNexTrainingItemResult) {
                arrayList.add(itemResult);
            }
        }
        // Only item results are filtered; reviews and times go over whole as lists copied from
        // their map values, so their counts can differ from the kept results.
        return sentenceResultLoader.loadTorveRiaSentenceResults(sectionId, arrayList, CollectionsKt.toList(sessionResult.getItemReviews().values()), sessionResult.getTotalElapsedTime(), CollectionsKt.toList(sessionResult.getItemElapsedTimes().values()));
    }
}
