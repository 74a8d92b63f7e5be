/*
 * RxJava Consumer that shows the change-category loading state by posting true to the view model's
 * loading value when it is invoked with a Disposable. It has the same shape as RxJava's
 * subscribe-time callback.
 */
package app.course.category.changecategory;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ShowLoadingAlternateConsumer implements Consumer {
    public final ChangeCategoryViewModel viewModel;

    public ShowLoadingAlternateConsumer(ChangeCategoryViewModel changeCategoryViewModel) {
        this.viewModel = changeCategoryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseLdViewModel changeCategoryViewModel = this.viewModel;
        // Any argument that is not a Disposable fails this cast with ClassCastException, so
        // loading is not shown.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(changeCategoryViewModel, "this$0");
        changeCategoryViewModel.loading.postValue(Boolean.TRUE);
    }
}
