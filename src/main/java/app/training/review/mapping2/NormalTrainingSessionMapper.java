/*
 * Feeds a SessionResultLoader.Result into the response training source to look up score feedback
 * for one normal training. The ResponseTrainingItem entries are picked out of the item-result map.
 * They are passed to lookUpResponse under the descriptor's training identifier, together with the
 * item reviews, the total elapsed time and the per-item elapsed times. The owner supplies the
 * source, and the constructor fixes the training.
 */
package app.training.review.mapping2;

import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.core.Single;
import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;

import study.response.source.ResponseTrainingSource;

import study.response.item.ResponseTrainingItem;

import app.training.session.result2.SessionResultLoader;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

/**
 * The generic signature gives callers a typed Single of ScoreFeedback, though the input is still
 * cast at runtime.
 */
public final class NormalTrainingSessionMapper implements Function<Object, Single<ScoreFeedback>> {
    public final SessionFeedbackCollector owner;
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public NormalTrainingSessionMapper(SessionFeedbackCollector sessionFeedbackCollector, TrainingDescriptorV2.Normal normal) {
        this.owner = sessionFeedbackCollector;
        this.trainingDescriptor = normal;
    }

    @Override
    public final Single<ScoreFeedback> apply(Object obj) {
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) obj;
        TrainingDescriptorV2.Normal normal = this.trainingDescriptor;
        ResponseTrainingSource responseTrainingSource = this.owner.feedbackNormalTrainingService;
        Iterable values = sessionResult.getItemResults().values();
        TrainingIdentifier trainingIdentifier = normal.getTrainingId();
        ArrayList arrayList = new ArrayList();
        // Items of any other kind are dropped silently; if none match, an empty list is still
        // sent.
        for (Object item : values) {
            if (item instanceof ResponseTrainingItem) {
                arrayList.add(item);
            }
        }
        // The map values are copied to lists in each map's iteration order before the lookup.
        return responseTrainingSource.lookUpResponse(trainingIdentifier, arrayList, CollectionsKt.toList(sessionResult.getItemReviews().values()), sessionResult.getTotalElapsedTime(), CollectionsKt.toList(sessionResult.getItemElapsedTimes().values()));
    }
}
