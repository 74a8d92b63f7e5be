package app.seldarix.report;

import app.training.session.result2.SessionResult;
import app.training.longsentence.item.LorbeZoTrainingItem;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

/**
 * The descriptor field is typed Normal, so no Review branch is needed here.
 */
public final class ReportAssembler implements Function {
    public final FeedbackUseCaseImpl owner;
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public ReportAssembler(FeedbackUseCaseImpl owner, TrainingDescriptorV2.Normal trainingDescriptor) {
        this.owner = owner;
        this.trainingDescriptor = trainingDescriptor;
    }

    @Override
    public Object apply(Object o) {
        SessionResult sessionResult = (SessionResult) o;
        ArrayList blankItems = new ArrayList<>();
        // Only LorbeZoTrainingItem results are kept. Other item kinds are dropped, and
        // an empty list is still passed on.
        for (Object itemResult : sessionResult.itemResults.values()) {
            if (itemResult instanceof LorbeZoTrainingItem) {
                blankItems.add(itemResult);
            }
        }
        // Sub-item reviews and both elapsed-time figures are taken from the same session result as
        // the items.
        return owner.feedbackService.loadLongSentenceRecords(
                this.trainingDescriptor.getTrainingId(),
                blankItems,
                CollectionsKt.toList(sessionResult.subItemReviews.values()),
                sessionResult.totalElapsedTime,
                CollectionsKt.toList(sessionResult.itemElapsedTimes.values())
        );
    }
}
