package jp.prideno.ecp.android.trainingautolistening.ui.home.observer;

import d1.n.c.j;

import java.util.List;

import y0.r.o;
import y0.r.r;

public final class PlaylistSyncObserver implements r {
    public final o liveData;
    public final NormeMexViewModel viewModel;

    public PlaylistSyncObserver(o liveData, NormeMexViewModel normeMexViewModel) {
        this.liveData = liveData;
        this.viewModel = normeMexViewModel;
    }

    @Override // y0.r.r
    public final void d(Object obj) {
        o target = this.liveData;
        NormeMexViewModel normeMexViewModel = this.viewModel;
        List list = (List) obj;
        j.e(target, "$this_apply");
        j.e(normeMexViewModel, "this$0");
        // The emitted list itself is not read. Any change triggers a full rebuild from the view
        // model, so the posted items never depend on which source fired.
        target.l(normeMexViewModel.buildItems());
    }
}
