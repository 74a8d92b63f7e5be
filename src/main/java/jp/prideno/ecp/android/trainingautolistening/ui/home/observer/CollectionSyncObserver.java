/*
 * Rebuilds the home list whenever its source emits. The emitted item is not read; the view model's
 * buildItems result is set on the MediatorLiveData instead.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home.observer;

import jp.prideno.ecp.android.trainingautolistening.ui.home.NormeMexViewModel;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingautolistening.ui.home.item.NormeMexListItem;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class CollectionSyncObserver implements Observer {
    public final MediatorLiveData liveData;
    public final NormeMexViewModel viewModel;

    public CollectionSyncObserver(MediatorLiveData liveData, NormeMexViewModel normeMexViewModel) {
        this.liveData = liveData;
        this.viewModel = normeMexViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MediatorLiveData target = this.liveData;
        NormeMexViewModel normeMexViewModel = this.viewModel;
        NormeMexListItem.NormeMexItem iconCardItem = (NormeMexListItem.NormeMexItem) obj;
        Intrinsics.checkNotNullParameter(target, "$this_apply");
        Intrinsics.checkNotNullParameter(normeMexViewModel, "this$0");
        // Every emission recomputes the whole list, so buildItems must read the current state
        // itself. setValue runs on the main thread, where LiveData delivers Observer callbacks.
        target.setValue(normeMexViewModel.buildItems());
    }
}
