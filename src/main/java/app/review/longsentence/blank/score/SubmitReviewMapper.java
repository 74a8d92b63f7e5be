/*
 * Posts a TrainingResults request for one section through the owning ReviewLorbeZoTrainingScorer's
 * apiClient and returns whatever postReviewLessonLorbeZo returns. The owner and section id are
 * fixed at construction, and the request arrives as the apply input.
 */
package app.review.longsentence.blank.score;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import app.lesson.section.SectionId;
import app.room.model.ValueObject;
import app.training.api2.TrainingApi;
import app.training.json.TrainingResults;

public final class SubmitReviewMapper implements Function {
    public final ReviewLorbeZoTrainingScorer owner;
    /**
     * Its raw value becomes the first argument of the post call.
     */
    public final SectionId torveRiaId;

    public SubmitReviewMapper(ReviewLorbeZoTrainingScorer reviewLorbeZoTrainingScorer, SectionId genericId) {
        this.owner = reviewLorbeZoTrainingScorer;
        this.torveRiaId = genericId;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object input) {
        ReviewLorbeZoTrainingScorer reviewLorbeZoTrainingScorer = this.owner;
        ValueObject valueObject = this.torveRiaId;
        TrainingResults request = (TrainingResults) input;
        Intrinsics.checkNotNullParameter(reviewLorbeZoTrainingScorer, "this$0");
        Intrinsics.checkNotNullParameter(valueObject, "$torveRiaId");
        // The client is read from the owner on each apply, not captured at construction.
        TrainingApi apiClient = reviewLorbeZoTrainingScorer.apiClient;
        // The raw value is cast to String, so a SectionId with a non-String raw value fails here
        // with ClassCastException.
        String str = (String) valueObject.getRawValue();
        Intrinsics.checkNotNullExpressionValue(request, "request");
        return apiClient.postReviewLessonLorbeZo(str, request);
    }
}
