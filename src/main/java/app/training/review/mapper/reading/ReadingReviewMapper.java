/*
 * Passes a finished session's spelling results to a reading result loader. apply takes the loader
 * from the service in this$0 and turns the review descriptor's training id into a writing section
 * id. It keeps only SpellingTrainingItem results and calls the loader with them plus all item
 * reviews, the total elapsed time and the per-item times.
 */
package app.training.review.mapper.reading;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.lesson.section.SectionId;

import app.learning.mobile.core.data.study.record.model.torveria.loader.spelling.result.TorveRiaReadingResultLoader;

import app.training.session.result2.SessionResultLoader;

import app.training.spelling.item.SpellingTrainingItem;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class ReadingReviewMapper implements Function {
    public final TrainingDescriptorV2.Review $trainingDescriptorV2;
    public final SpellFeedbackService this$0;

    public ReadingReviewMapper(SpellFeedbackService spellFeedbackService, TrainingDescriptorV2.Review review) {
        this.this$0 = spellFeedbackService;
        this.$trainingDescriptorV2 = review;
    }

    @Override
    public final Object apply(Object input) {
        SpellFeedbackService spellFeedbackService = this.this$0;
        TrainingDescriptorV2.Review review = this.$trainingDescriptorV2;
        // Any input other than a SessionResultLoader.Result fails here with ClassCastException.
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) input;
        Intrinsics.checkNotNullParameter(spellFeedbackService, "this$0");
        Intrinsics.checkNotNullParameter(review, "$trainingDescriptor");
        TorveRiaReadingResultLoader readingResultLoader = spellFeedbackService.getFeedbackSpellTorveRiaService();
        // The training id's raw value is rewrapped as a writing section id, which is the kind this
        // mapper always hands to the loader.
        SectionId sectionId = new SectionId.WritingId(review.getTrainingId().getRawValue());
        // keep only the spelling results
        ArrayList arrayList = new ArrayList();
        for (Object itemResult : sessionResult.getItemResults().values()) {
            if (itemResult instanceof SpellingTrainingItem) {
                arrayList.add(itemResult);
            }
        }
        // Only the item results are filtered, so the reviews and times lists may cover items that
        // were dropped; all three come from map values in map order.
        return readingResultLoader.loadTorveRiaReadingResults(sectionId, arrayList, CollectionsKt.toList(sessionResult.getItemReviews().values()), sessionResult.getTotalElapsedTime(), CollectionsKt.toList(sessionResult.getItemElapsedTimes().values()));
    }
}
