/*
 * RxJava Consumer that posts true to the manage-storage view model's loading LiveData whenever it
 * accepts a value. The value is cast to Disposable, as an onSubscribe callback would supply. It
 * behaves like ManageLocalStorageLoadingConsumer but implements the raw Consumer type.
 */
package app.download.localstorage;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

public final class ManageLocalStorageShowLoadingConsumer implements Consumer {

    public final ManageLocalStorageViewModel viewModel;

    public ManageLocalStorageShowLoadingConsumer(ManageLocalStorageViewModel manageLocalStorageViewModel) {
        this.viewModel = manageLocalStorageViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        // A non-Disposable argument throws ClassCastException before loading is touched.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(baseLdViewModel, "this$0");
        // The value is posted, so the call may come from any thread. The matching false comes from
        // the hide and reset actions.
        baseLdViewModel.loading.postValue(Boolean.TRUE);
    }
}
