package app.cache.sessions.types;

import app.report.textbook.period.DisplayCount;
import b1.a.i.b.b;
import b1.a.i.b.d;
import d1.n.c.Intrinsics;

public final class ClearTypeAction implements d {
    public final PreferenceHolder holder;
    public final DisplayCount type;

    @Override
    public final void a(b emitter) {
        PreferenceHolder preferenceHolder = this.holder;
        DisplayCount displayCount = this.type;
        Intrinsics.e(preferenceHolder, "this$0");
        Intrinsics.e(displayCount, "$type");
        // Persists only the numeric value. SelectTypeAction maps it back and falls back to One
        // when it matches no DisplayCount.
        preferenceHolder.preference.setDisplayCount(displayCount.value);
        ((b1.a.i.e.e.a.d.a) emitter).b();
    }

    public ClearTypeAction(PreferenceHolder preferenceHolder, DisplayCount displayCount) {
        this.holder = preferenceHolder;
        this.type = displayCount;
    }
}
