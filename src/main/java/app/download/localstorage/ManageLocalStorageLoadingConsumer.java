/*
 * Sets the manage-storage view model's inherited loading LiveData to true whenever it accepts a
 * value. The value is cast to Disposable, which matches what an RxJava subscribe callback
 * supplies.
 */
package app.download.localstorage;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

public final class ManageLocalStorageLoadingConsumer implements Consumer<Object> {

    public final ManageLocalStorageViewModel viewModel;

    public ManageLocalStorageLoadingConsumer(ManageLocalStorageViewModel manageLocalStorageViewModel) {
        this.viewModel = manageLocalStorageViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        // Because the type parameter is Object, any non-Disposable argument fails here with
        // ClassCastException before loading is touched.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(baseLdViewModel, "this$0");
        // The value is posted rather than set, so this works off the main thread.
        // HideLoadingAction and ResetLoadingAction post false to the same field.
        baseLdViewModel.loading.postValue(Boolean.TRUE);
    }
}
