package app.download.viewmodel;

import d1.n.b.a;

import d1.n.c.j;

import y0.r.r;

/**
 * Reacts the same way as LessonGroupProgressTextObserver.
 */
public final class LessonGroupProgressTextRefreshObserver implements r {

    public final a updateProgressText;

    public LessonGroupProgressTextRefreshObserver(a function0) {
        this.updateProgressText = function0;
    }

    @Override
    public final void d(Object obj) {
        a function0 = this.updateProgressText;
        // Any Integer or null reruns updateProgressText; the value itself is not used.
        Integer num = (Integer) obj;
        j.e(function0, "$updateProgressText");
        function0.a();
    }
}
