/*
 * Flat-map step of the session start chain. For each loaded session id it starts recording elapsed
 * time through the presenter's use case. It returns ViewHelpers' wrapping of the id and that call.
 */
package app.spell.start.listeners;

import app.training.session.TrainingSessionId;

import app.ui.helpers.ViewHelpers;

import io.reactivex.rxjava3.functions.Function;

public final class SpellStartSessionIdMapper implements Function {
    public final StartTrainingPresenter presenter;

    public SpellStartSessionIdMapper(StartTrainingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object sessionId) {
        StartTrainingPresenter presenter = this.presenter;
        // The argument must be a TrainingSessionId; any other type fails with ClassCastException.
        return ViewHelpers.subscribeWrapped((TrainingSessionId) sessionId, presenter.getRecordStartTrainingSessionV2TotalElapsedTimeUseCase().startSession((TrainingSessionId) sessionId));
    }
}
