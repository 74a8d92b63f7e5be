package app.download.viewmodel;

import d1.n.b.a;

import d1.n.c.j;

import y0.r.r;

/**
 * The emitted value is ignored.
 */
public final class LessonGroupProgressTextObserver implements r {

    public final a updateProgressText;

    public LessonGroupProgressTextObserver(a function0) {
        this.updateProgressText = function0;
    }

    @Override
    public final void d(Object obj) {
        a function0 = this.updateProgressText;
        // Every Integer or null reruns updateProgressText; any other value type fails this cast.
        Integer num = (Integer) obj;
        j.e(function0, "$updateProgressText");
        function0.a();
    }
}
