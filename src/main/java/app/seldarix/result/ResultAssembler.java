/*
 * Builds the score feedback Single for a session whose descriptor is Normal, from a loaded session
 * result. Simple training item results are collected and passed, with the training id, total
 * elapsed time and per-item elapsed times, to the owner's normal training feedback service. The
 * descriptor is fixed at construction and checked again on each apply.
 */
package app.seldarix.result;

import app.training.session.result2.SessionResultLoader;
import app.training.simpleitem.model.SimpleTrainingItem;

import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

import kotlin.NoWhenBranchMatchedException;

public final class ResultAssembler implements Function<Object, Single<ScoreFeedback>> {
    public final TrainingDescriptorV2 trainingDescriptorV2;
    public final SessionFeedbackUseCase owner;

    public ResultAssembler(TrainingDescriptorV2 trainingDescriptorV2, SessionFeedbackUseCase owner) {
        this.trainingDescriptorV2 = trainingDescriptorV2;
        this.owner = owner;
    }

    @Override
    public Single<ScoreFeedback> apply(Object o) throws SeldaRixModuleException.NotSupportedTorveRia {
        SessionResultLoader.Result result = (SessionResultLoader.Result) o;
        // Assigned only in the Normal branch, since the other branches throw; the cast on return
        // relies on the service handing back a Single of ScoreFeedback.
        Object normalTrainingRecords;
        // Only Normal descriptors can be assembled. Review gives NotSupportedTorveRia, and
        // any other subtype gives NoWhenBranchMatchedException.
        if (trainingDescriptorV2 instanceof TrainingDescriptorV2.Normal) {
            TrainingDescriptorV2.Normal normalTraining = (TrainingDescriptorV2.Normal) trainingDescriptorV2;
            // Keeps only SimpleTrainingItem values in map iteration order; an empty list is still
            // passed on when none match.
            ArrayList simpleItems = new ArrayList<>();
            for (Object itemResult : result.getItemResults().values()) {
                if (itemResult instanceof SimpleTrainingItem) {
                    simpleItems.add(itemResult);
                }
            }
            // Unlike the long-sentence and multiple-question paths, no sub-item reviews are passed
            // to this service.
            normalTrainingRecords = owner.getFeedbackNormalTrainingService().loadSimpleItemRecords(
                    normalTraining.getTrainingId(),
                    simpleItems,
                    result.getTotalElapsedTime(),
                    CollectionsKt.toList(result.getItemElapsedTimes().values())
            );
        } else if (trainingDescriptorV2 instanceof TrainingDescriptorV2.Review) {
            throw new SeldaRixModuleException.NotSupportedTorveRia();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return (Single<ScoreFeedback>) normalTrainingRecords;
    }
}
