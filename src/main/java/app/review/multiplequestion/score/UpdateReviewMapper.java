/*
 * apply takes the owning scorer's apiClient and the section id's raw value, cast to String, and
 * forwards them with the request to postReviewLessonMultipleQuestion. It returns that call's
 * result without further mapping. The owner and id are captured at construction, while the client
 * is looked up again on each apply.
 */
package app.review.multiplequestion.score;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import app.lesson.section.SectionId;
import app.room.model.ValueObject;
import app.training.api2.TrainingApi;
import app.training.json.MultipleQuestionResultList;

/**
 * Sends a finished MultipleQuestionResultList request as the multiple-question review post for one review
 * training id.
 */
public final class UpdateReviewMapper implements Function {
    public final ReviewMultipleQuestionTrainingScorer owner;
    /**
     * Only its raw value is used, as the post's first argument.
     */
    public final SectionId torveRiaId;

    public UpdateReviewMapper(ReviewMultipleQuestionTrainingScorer reviewMultipleQuestionTrainingScorer, SectionId genericId) {
        this.owner = reviewMultipleQuestionTrainingScorer;
        this.torveRiaId = genericId;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object input) {
        ReviewMultipleQuestionTrainingScorer reviewMultipleQuestionTrainingScorer = this.owner;
        ValueObject valueObject = this.torveRiaId;
        // A non-MultipleQuestionResultList input fails here with ClassCastException.
        MultipleQuestionResultList request = (MultipleQuestionResultList) input;
        Intrinsics.checkNotNullParameter(reviewMultipleQuestionTrainingScorer, "this$0");
        Intrinsics.checkNotNullParameter(valueObject, "$torveRiaId");
        // Read from the owner at apply time, so a replaced client on the owner is picked up.
        TrainingApi apiClient = reviewMultipleQuestionTrainingScorer.apiClient;
        // The cast requires the raw value to be a String. Any other type throws ClassCastException
        // before the post.
        String str = (String) valueObject.getRawValue();
        Intrinsics.checkNotNullExpressionValue(request, "request");
        return apiClient.postReviewLessonMultipleQuestion(str, request);
    }
}
