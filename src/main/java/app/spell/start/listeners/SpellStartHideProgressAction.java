/*
 * Ends the progress state by calling end() on the presenter's PrefsLifecycle view when run. A null
 * view throws UninitializedPropertyAccessException naming "view".
 */
package app.spell.start.listeners;

import app.prefs.PrefsLifecycle;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class SpellStartHideProgressAction implements Action {
    public final StartTrainingPresenter presenter;

    public SpellStartHideProgressAction(StartTrainingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        StartTrainingPresenter presenter = this.presenter;
        PrefsLifecycle view = presenter.view;
        // This is the counterpart of the show-progress consumers, which call begin() on the same
        // view.
        if (view != null) {
            view.end();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
