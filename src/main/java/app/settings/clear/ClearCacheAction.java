package app.settings.clear;

import b1.a.i.b.d;

public final class ClearCacheAction implements d {
    public final HomeTutorialStateHolder owner;

    public ClearCacheAction(HomeTutorialStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void a(b1.a.i.b.b it) {
        HomeTutorialStateHolder injectPresenter = this.owner;
        d1.n.c.j.e(injectPresenter, "this$0");
        // The preferences are cleared before it is touched, so a failure here skips that call.
        injectPresenter.homeTutorialStatePreference.clear();
        ((b1.a.i.e.e.a.d.a) it).b();
    }
}
