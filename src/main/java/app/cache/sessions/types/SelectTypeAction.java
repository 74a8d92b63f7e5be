package app.cache.sessions.types;

import app.report.textbook.period.DisplayCount;
import b1.a.i.b.t_2;
import b1.a.i.b.v;
import d1.n.c.Intrinsics;

public final class SelectTypeAction implements v {
    public final PreferenceHolder holder;

    @Override
    public final void a(t_2 emitter) {
        PreferenceHolder preferenceHolder = this.holder;
        Intrinsics.e(preferenceHolder, "this$0");
        int storedValue = preferenceHolder.preference.getDisplayCount();
        DisplayCount[] values = DisplayCount.values();
        int index = 0;
        DisplayCount match;
        while (true) {
            // Only the first two DisplayCount constants are checked. A later constant is never
            // matched, and fewer than two constants would throw ArrayIndexOutOfBoundsException.
            if (index >= 2) {
                match = null;
                break;
            }
            match = values[index];
            if (match.value == storedValue) {
                break;
            }
            index++;
        }
        // Fall back to One when the stored value matches no entry
        DisplayCount displayCount = match == null ? DisplayCount.One : match;
        ((b1.a.i.e.e.f.a.a_2) emitter).b(displayCount);
    }

    public SelectTypeAction(PreferenceHolder preferenceHolder) {
        this.holder = preferenceHolder;
    }
}
