/*
 * Builds the feedback load for one review training from a SessionResultLoader.Result. The LorbeZo
 * items among the item results go to the TorveRia result loader obtained from the owning
 * LorbeZoFeedbackService. The sub-item reviews, the total elapsed time and the per-item elapsed
 * times go with them. The section identifier is derived from the descriptor's training id, so each
 * instance is bound to one review training.
 */
package app.training.review.longsentence;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

import app.lesson.section.SectionId;

import app.training.longsentence.item.LorbeZoTrainingItem;

import app.training.session.result2.SessionResultLoader;

import app.learning.mobile.core.data.study.record.model.torveria.loader.longsentence.result.TorveRiaResultLoader;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class ReviewSessionMapper implements Function {
    public final LorbeZoFeedbackService owner;
    public final TrainingDescriptorV2.Review trainingDescriptor;

    public ReviewSessionMapper(LorbeZoFeedbackService lorbeZoFeedbackService, TrainingDescriptorV2.Review review) {
        this.owner = lorbeZoFeedbackService;
        this.trainingDescriptor = review;
    }

    @Override
    public final Object apply(Object obj) {
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) obj;
        TrainingDescriptorV2.Review review = this.trainingDescriptor;
        TorveRiaResultLoader torveRiaResultLoader = this.owner.getFeedbackLorbeZoTorveRiaService();
        // The raw value of the training id is rewrapped as a SectionId.QuizId, so this mapper
        // never produces any other section kind.
        SectionId sectionId = new SectionId.QuizId(review.getTrainingId().getRawValue());
        Iterable values = sessionResult.getItemResults().values();
        ArrayList arrayList = new ArrayList();
        // Only LorbeZoTrainingItem entries are kept and others are skipped.
        for (Object item : values) {
            if (item instanceof LorbeZoTrainingItem) {
                arrayList.add(item);
            }
        }
        // Unlike the normal-training mappers, the review list passed here comes from the sub-item
        // reviews, not the item reviews; both value lists are copied in map iteration order.
        return torveRiaResultLoader.loadTorveRiaResults(sectionId, arrayList, CollectionsKt.toList(sessionResult.getSubItemReviews().values()), sessionResult.getTotalElapsedTime(), CollectionsKt.toList(sessionResult.getItemElapsedTimes().values()));
    }
}
