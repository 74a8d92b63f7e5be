/*
 * Rebuilds the home list whenever the observed list changes. The emitted list is not read; the
 * view model's buildItems result is set on the MediatorLiveData.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home.observer;

import jp.prideno.ecp.android.trainingautolistening.ui.home.NormeMexViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class PlaylistSyncObserver implements Observer {
    public final MediatorLiveData liveData;
    public final NormeMexViewModel viewModel;

    public PlaylistSyncObserver(MediatorLiveData liveData, NormeMexViewModel normeMexViewModel) {
        this.liveData = liveData;
        this.viewModel = normeMexViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MediatorLiveData target = this.liveData;
        NormeMexViewModel normeMexViewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(target, "$this_apply");
        Intrinsics.checkNotNullParameter(normeMexViewModel, "this$0");
        // The full list is rebuilt from the view model's state, so it stays in step with the other
        // sources feeding the same MediatorLiveData.
        target.setValue(normeMexViewModel.buildItems());
    }
}
