/*
 * Takes a Normal training descriptor, looks up the trainings of its parent lesson through the
 * owner's repository, and maps that result with a NormalTrainingFinder that picks the matching
 * keyphrase training.
 */
package app.seldarix.loading;

import app.training.session.TrainingSessionId;

import io.reactivex.rxjava3.functions.Function;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class SessionTrainingLoader implements Function {
    public final DictationSessionDependencies owner;
    public final TrainingSessionId sessionId;

    public SessionTrainingLoader(DictationSessionDependencies owner, TrainingSessionId sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
    }

    @Override
    public Object apply(Object o) {
        TrainingDescriptorV2.Normal normalTraining = (TrainingDescriptorV2.Normal) o;
        // The session service is built inside map, so a NotFoundTraining thrown by the finder
        // reaches the caller through the returned stream rather than from this call.
        return owner.trainingRepository
                .findByLessonId(normalTraining.parentDescriptor.getLessonId())
                .map(new NormalTrainingFinder(sessionId, owner, normalTraining));
    }
}
