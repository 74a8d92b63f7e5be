package app.worker.download.callback;

import java.util.List;

import y0.e0.q;
import y0.r.r;

public final class LessonStateObserver implements r {
    public final y0.r.o liveData;

    public LessonStateObserver(y0.r.o liveData) {
        this.liveData = liveData;
    }

    /**
     * Only the first entry counts; an empty list or a null b skips the update entirely.
     */
    @Override
    public final void d(Object obj) {
        y0.r.o observableObject = this.liveData;
        List workInfoList = (List) obj;
        // First work info of the list, if any
        q it = workInfoList.isEmpty() ? null : (q) workInfoList.get(0);
        if (it != null) {
            q.a state = it.b;
            if (state != null) {
                observableObject.j(state);
            }
        }
    }
}
