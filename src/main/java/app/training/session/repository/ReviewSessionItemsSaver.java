/*
 * Stores a list of item study records under the session id fixed at construction by handing them
 * to the owner's choice repository. The saveChoices result is returned as it is, and
 * TorveRiaSessionLoader flattens it as a Completable, so it must be a CompletableSource.
 */
package app.training.session.repository;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import app.session.choice.ChoiceRepository;

import app.training.session.TrainingSessionId;

public final class ReviewSessionItemsSaver implements Function {
    public final CurriculumReviewSessionStarter owner;
    public final TrainingSessionId sessionId;

    public ReviewSessionItemsSaver(CurriculumReviewSessionStarter curriculumReviewSessionStarter, TrainingSessionId trainingSessionId) {
        this.owner = curriculumReviewSessionStarter;
        this.sessionId = trainingSessionId;
    }

    @Override
    public final Object apply(Object obj) {
        List itemStudyRecords = (List) obj;
        ChoiceRepository choiceRepository = this.owner.trainingSessionV2ItemStudyRecordRepository;
        TrainingSessionId trainingSessionId = this.sessionId;
        return choiceRepository.saveChoices(trainingSessionId, itemStudyRecords);
    }
}
