package app.spell.start.listeners;

import app.prefs.PrefsLifecycle;

import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

/**
 * Starts progress on the view and ignores its argument. It behaves the same as
 * SpellStartShowProgressConsumer.
 */
public final class SpellStartShowProgressOnSubscribeConsumer implements Consumer {
    public final StartTrainingPresenter presenter;

    public SpellStartShowProgressOnSubscribeConsumer(StartTrainingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c(Object it) {
        StartTrainingPresenter presenter = this.presenter;
        PrefsLifecycle view = presenter.view;
        if (view != null) {
            view.begin();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }
}
