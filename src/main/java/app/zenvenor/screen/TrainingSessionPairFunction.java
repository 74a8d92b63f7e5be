package app.zenvenor.screen;

import b1.a.i.d.j;

import d1.c;

import app.training.session.TrainingSessionId;

public final class TrainingSessionPairFunction implements j {
    public final ZenveNorPresenter presenter;

    @Override
    public final Object apply(Object o) {
        TrainingSessionId trainingSessionId = (TrainingSessionId) o;
        return presenter.recordElapsedTimeUseCase.startSession(trainingSessionId)
                .f(presenter.startItemSubject)
                .v(itemId -> new c<>(trainingSessionId, itemId));
    }

    public TrainingSessionPairFunction(ZenveNorPresenter presenter) {
        this.presenter = presenter;
    }
}
