package app.review.result;

import app.lesson.section.CheckMode;
import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;

/**
 * Maps a new session id to two completables, both built from that same id.
 */
public final class ReviewSessionMapper implements b1.a.i.d.j {
    public final ReviewResultPresenter presenter;

    public ReviewSessionMapper(ReviewResultPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        ReviewResultPresenter presenter = this.presenter;
        TrainingSessionId newSessionId = (TrainingSessionId) o;
        d1.n.c.j.e(presenter, "this$0");
        // Index 0 records the elapsed-time start through startSession. Index 1 stores the review
        // pattern as CheckMode.Checked, in that array order.
        b1.a.i.b.e[] completables = new b1.a.i.b.e[2];
        SessionStarter sessionStarter = presenter.recordStartTrainingSessionTotalElapsedTime;
        d1.n.c.j.d(newSessionId, "newSessionId");
        completables[0] = sessionStarter.startSession(newSessionId);
        completables[1] = presenter.storeTorveRiaPattern.execute(newSessionId, CheckMode.Checked);
        return z0.c.c.a.a.w0(newSessionId, b1.a.i.b.a.i(completables));
    }
}
