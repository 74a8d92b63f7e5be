package app.worker.download.callback;

import java.util.List;

import y0.e0.q;
import y0.r.r;

import app.progress.DownloadProgress;

public final class BulkProgressDataObserver implements r {
    public final y0.r.o liveData;

    public BulkProgressDataObserver(y0.r.o liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void d(Object obj) {
        y0.r.o observableObject = this.liveData;
        List workInfoList = (List) obj;
        // First work info of the list, if any
        q it = workInfoList.isEmpty() ? null : (q) workInfoList.get(0);
        if (it != null) {
            // Defaults of progress 0 and max 1 mean an entry without data still reports a nonzero
            // max.
            observableObject.j(new DownloadProgress(it.e.b("progress", 0), it.e.b("max", 1)));
        }
    }
}
