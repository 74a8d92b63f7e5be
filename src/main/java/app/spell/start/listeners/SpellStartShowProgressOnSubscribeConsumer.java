/*
 * Calls begin() on the presenter's PrefsLifecycle view whenever it accepts a value, whatever that
 * value is. This is the same progress start the show-progress consumer performs. A null view
 * throws UninitializedPropertyAccessException naming "view".
 */
package app.spell.start.listeners;

import app.prefs.PrefsLifecycle;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SpellStartShowProgressOnSubscribeConsumer implements Consumer {
    public final StartTrainingPresenter presenter;

    public SpellStartShowProgressOnSubscribeConsumer(StartTrainingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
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
