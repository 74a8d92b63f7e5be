/*
 * Maps the list of trainings loaded for a lesson to a dictation session service for the one
 * keyphrase training whose id matches the Normal descriptor. Elements that are not
 * KeyphraseTraining are skipped, the first id match wins, and no match fails with
 * NotFoundTraining. The session id and the owner's result repository and elapsed-time service go
 * unchanged into the new service.
 */
package app.seldarix.loading;

import kotlin.collections.CollectionsKt;
import app.training.session.TrainingSessionId;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.prideno.ecp.android.training.domain.TrainingModuleException;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

import keyphrase.KeyphraseTraining;

public final class NormalTrainingFinder implements Function {
    public final TrainingSessionId sessionId;
    public final DictationSessionDependencies owner;
    public final TrainingDescriptorV2.Normal normalTraining;

    public NormalTrainingFinder(TrainingSessionId sessionId, DictationSessionDependencies owner, TrainingDescriptorV2.Normal normalTraining) {
        this.sessionId = sessionId;
        this.owner = owner;
        this.normalTraining = normalTraining;
    }

    @Override
    public Object apply(Object o) throws TrainingModuleException.NotFoundTraining {
        List trainings = (List) o;
        // filterIsInstance builds a new list, so the input is left as is; an empty input, or one
        // without keyphrase trainings, ends the loop with nothing found.
        Iterator iterator = ((ArrayList) CollectionsKt.filterIsInstance(trainings, KeyphraseTraining.class)).iterator();
        KeyphraseTraining foundTraining = null;
        while (iterator.hasNext()) {
            KeyphraseTraining training = (KeyphraseTraining) iterator.next();
            // areEqual uses equals and treats two nulls as equal; e.g. ids [a, b, b] with target b
            // stop at the first b.
            if (kotlin.jvm.internal.Intrinsics.areEqual(training.getId(), normalTraining.getTrainingId())) {
                foundTraining = training;
                break;
            }
        }

        if (foundTraining != null) {
            return new DictationSessionService(this.sessionId, foundTraining, owner.trainingSessionV2ItemResultRepository, owner.recordTrainingSessionV2ItemElapsedTimeService);
        } else {
            throw new TrainingModuleException.NotFoundTraining();
        }
    }
}
