/*
 * Maps a loaded session result to the owner's multiple-question feedback load for one Normal
 * training. Only MultipleQuestionTrainingItem results are kept, while sub-item reviews and
 * per-item elapsed times are copied into lists unfiltered and passed along with the total elapsed
 * time and the training id.
 */
package app.training.feedback4;

import app.training.session.result2.SessionResultLoader;
import app.training.multiplechoice.item.MultipleQuestionTrainingItem;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class ScoreAssembler implements Function {
    public final NormalTrainingFeedbackCollector owner;
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public ScoreAssembler(NormalTrainingFeedbackCollector owner, TrainingDescriptorV2.Normal trainingDescriptor) {
        this.owner = owner;
        this.trainingDescriptor = trainingDescriptor;
    }

    @Override
    public Object apply(Object o) {
        SessionResultLoader.Result result = (SessionResultLoader.Result) o;
        // An empty list is still passed when the session has no multiple-question results;
        // whatever load returns is handed back as an Object.
        ArrayList questionItems = new ArrayList<>();
        for (Object itemResult : result.getItemResults().values()) {
            if (itemResult instanceof MultipleQuestionTrainingItem) {
                questionItems.add(itemResult);
            }
        }
        return owner.feedbackMultipleQuestionNormalTrainingService.load(
                trainingDescriptor.getTrainingId(),
                questionItems,
                CollectionsKt.toList(result.getSubItemReviews().values()),
                result.getTotalElapsedTime(),
                CollectionsKt.toList(result.getItemElapsedTimes().values())
        );
    }
}
