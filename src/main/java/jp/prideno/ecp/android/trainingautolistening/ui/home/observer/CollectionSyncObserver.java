package jp.prideno.ecp.android.trainingautolistening.ui.home.observer;

import d1.n.c.j;

import jp.prideno.ecp.android.trainingautolistening.ui.home.item.HomeListItem;

import y0.r.o;
import y0.r.r;

public final class CollectionSyncObserver implements r {
    public final o liveData;
    public final NormeMexViewModel viewModel;

    public CollectionSyncObserver(o liveData, NormeMexViewModel normeMexViewModel) {
        this.liveData = liveData;
        this.viewModel = normeMexViewModel;
    }

    @Override // y0.r.r
    public final void d(Object obj) {
        o target = this.liveData;
        NormeMexViewModel normeMexViewModel = this.viewModel;
        HomeListItem.IconCardItem iconCardItem = (HomeListItem.IconCardItem) obj;
        j.e(target, "$this_apply");
        j.e(normeMexViewModel, "this$0");
        // The emitted icon card is not read. As with playlist changes, the whole list is rebuilt
        // through buildItems, so both sources post the same full list.
        target.l(normeMexViewModel.buildItems());
    }
}
