package app.selverix.di.preference;

import b1.a.i.b.t;
import b1.a.i.b.v;

/**
 * Reads getElapsedTime() each time a() runs, not at construction, so every call sees the value
 * stored at that moment.
 */
public final class ElapsedTimeSubscriber implements v {

    public final PreferenceHolder preferenceHolder;

    public ElapsedTimeSubscriber(PreferenceHolder preferenceHolder) {
        this.preferenceHolder = preferenceHolder;
    }

    @Override
    public final void a(t callback) {
        PreferenceHolder preferenceHolder = this.preferenceHolder;
        d1.n.c.j.e(preferenceHolder, "this$0");
        ((b1.a.i.e.e.f.a.a) callback).b(preferenceHolder.preference.getElapsedTime());
    }
}
