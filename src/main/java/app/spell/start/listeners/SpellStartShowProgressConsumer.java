/*
 * Serves as the doOnSubscribe hook of the session start chain, so it calls begin() on the
 * presenter's view as soon as the Single is subscribed, before any session id has loaded. The
 * subscription argument is ignored, and a null view throws.
 */
package app.spell.start.listeners;

import app.prefs.PrefsLifecycle;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SpellStartShowProgressConsumer implements Consumer {
    public final StartTrainingPresenter presenter;

    public SpellStartShowProgressConsumer(StartTrainingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        StartTrainingPresenter presenter = this.presenter;
        PrefsLifecycle view = presenter.view;
        if (view != null) {
            view.begin();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
