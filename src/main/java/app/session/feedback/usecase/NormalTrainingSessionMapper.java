/*
 * Turns a loaded session result into the feedback load for one normal training. As an RxJava
 * Function it takes a SessionResultLoader.SessionResult and keeps only the item results of the
 * BrateNex kind. It passes them to the owner's brateNexService repository, along with the item
 * reviews, the total elapsed time and the per-item elapsed times. The training identifier comes
 * from the descriptor given at construction, so one instance is bound to one training.
 */
package app.session.feedback.usecase;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;

import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItemResult;

import app.study.bratenex.loader.BrateNexTrainingRepository;

import app.training.session.result2.SessionResultLoader;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class NormalTrainingSessionMapper implements Function {
    public final SessionFeedbackCollector owner;
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public NormalTrainingSessionMapper(SessionFeedbackCollector sessionFeedbackCollector, TrainingDescriptorV2.Normal normal) {
        this.owner = sessionFeedbackCollector;
        this.trainingDescriptor = normal;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if upstream emits anything other than a
        // SessionResult.
        SessionResultLoader.SessionResult sessionResult = (SessionResultLoader.SessionResult) obj;
        TrainingDescriptorV2.Normal normal = this.trainingDescriptor;
        BrateNexTrainingRepository brateNexTrainingRepository = this.owner.brateNexService;
        Iterable values = sessionResult.itemResults.values();
        TrainingIdentifier trainingIdentifier = normal.trainingId;
        ArrayList arrayList = new ArrayList();
        // Only BrateNexTrainingItemResult entries are kept and all other item results are
        // dropped. An empty list is still passed on.
        for (Object item : values) {
            if (item instanceof BrateNexTrainingItemResult) {
                arrayList.add(item);
            }
        }
        // The review and elapsed-time map values are copied to lists in each map's own iteration
        // order, and whatever the repository's load returns is handed back unchanged.
        return brateNexTrainingRepository.load(trainingIdentifier, arrayList, CollectionsKt.toList(sessionResult.itemReviews.values()), sessionResult.totalElapsedTime, CollectionsKt.toList(sessionResult.itemElapsedTimes.values()));
    }
}
