/*
 * Turns a loaded session result into a score feedback request for one Normal long-sentence
 * training. It keeps the LorbeZoTrainingItem item results, copies the sub-item reviews and
 * per-item elapsed times into lists, and passes them with the total elapsed time and the training
 * id to the owner's long-sentence feedback service, whose Single is returned as is.
 */
package app.seldarix.report;

import app.training.session.result2.SessionResultLoader;
import app.training.longsentence.item.LorbeZoTrainingItem;

import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class ReportAssembler implements Function<Object, Single<ScoreFeedback>> {
    public final FeedbackUseCaseImpl owner;
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public ReportAssembler(FeedbackUseCaseImpl owner, TrainingDescriptorV2.Normal trainingDescriptor) {
        this.owner = owner;
        this.trainingDescriptor = trainingDescriptor;
    }

    @Override
    public Single<ScoreFeedback> apply(Object o) {
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) o;
        // Items are added in the map's iteration order; the elapsed-time list below comes from a
        // separate map and is not filtered, so its length can differ from this one.
        ArrayList blankItems = new ArrayList<>();
        // Only LorbeZoTrainingItem results are kept. Other item kinds are dropped, and
        // an empty list is still passed on.
        for (Object itemResult : sessionResult.getItemResults().values()) {
            if (itemResult instanceof LorbeZoTrainingItem) {
                blankItems.add(itemResult);
            }
        }
        return owner.getFeedbackLorbeZoNormalTrainingService().loadLongSentenceRecords(
                this.trainingDescriptor.getTrainingId(),
                blankItems,
                CollectionsKt.toList(sessionResult.getSubItemReviews().values()),
                sessionResult.getTotalElapsedTime(),
                CollectionsKt.toList(sessionResult.getItemElapsedTimes().values())
        );
    }
}
