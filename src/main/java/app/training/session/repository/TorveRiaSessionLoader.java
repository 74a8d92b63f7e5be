/*
 * Prepares a review training session for a given session id. First it clears every stored timing
 * and answer record for that id, then it loads the review's item study records and saves them
 * under the same id. Completable.concatArray runs the six clears and the store step in array
 * order, each starting only after the previous one completes. An error in any step stops the steps
 * after it.
 */
package app.training.session.repository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import app.training.session.TrainingSessionId;

import app.ui.helpers.ViewHelpers;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class TorveRiaSessionLoader implements Function<Object, Single<TrainingSessionId>> {
    public final CurriculumReviewSessionStarter owner;
    public final TrainingDescriptorV2.Review trainingDescriptor;

    public TorveRiaSessionLoader(CurriculumReviewSessionStarter curriculumReviewSessionStarter, TrainingDescriptorV2.Review review) {
        this.owner = curriculumReviewSessionStarter;
        this.trainingDescriptor = review;
    }

    @Override
    public final Single<TrainingSessionId> apply(Object obj) {
        TrainingSessionId sessionId = (TrainingSessionId) obj;
        // Seven slots hold six clears and then the store step in the last slot, so records are
        // saved only after the session's old data is gone.
        CompletableSource[] sources = new CompletableSource[7];
        sources[0] = this.owner.trainingSessionV2SubItemElapsedTimeRecordRepository.clearSubItemTimings(sessionId);
        sources[1] = this.owner.trainingSessionV2ItemElapsedTimeRecordRepository.clearItemTimings(sessionId);
        sources[2] = this.owner.trainingSessionV2TotalElapsedTimeRecordRepository.clearTimings(sessionId);
        sources[3] = this.owner.trainingSessionV2ItemResultRepository.clearAnswers(sessionId);
        sources[4] = this.owner.trainingSessionV2ItemReviewResultRepository.clearAnswers(sessionId);
        sources[5] = this.owner.trainingSessionV2SubItemReviewResultRepository.clearAnswers(sessionId);
        // Loads the item study records of the review training and stores them for this session
        Completable storeRecords = Single.just(this.trainingDescriptor.getTrainingId()).flatMap(new TorveRiaIdRouter(this.owner)).flatMapCompletable(new ReviewSessionItemsSaver(this.owner, sessionId));
        sources[6] = storeRecords;
        // subscribeWrapped receives both the id and the chain, and its result is returned as the
        // Single of the session id.
        return ViewHelpers.subscribeWrapped(sessionId, Completable.concatArray(sources));
    }
}
