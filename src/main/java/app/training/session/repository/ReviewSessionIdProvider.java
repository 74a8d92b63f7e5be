/*
 * Produces a new TrainingSessionId on each call, built from a UUID taken from the owning starter's
 * id generator; nothing is cached between calls.
 */
package app.training.session.repository;

import java.util.concurrent.Callable;

import app.training.session.TrainingSessionId;

public final class ReviewSessionIdProvider implements Callable {
    public final CurriculumReviewSessionStarter owner;

    public ReviewSessionIdProvider(CurriculumReviewSessionStarter curriculumReviewSessionStarter) {
        this.owner = curriculumReviewSessionStarter;
    }

    @Override
    public final Object call() {
        return new TrainingSessionId(this.owner.idGenerator.newUuid());
    }
}
