/*
 * RxJava Action that hides the change-category loading state. When run, it posts false to the view
 * model's loading value and keeps no other state.
 */
package app.course.category.changecategory;

import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingRunnable implements Action {
    public final ChangeCategoryViewModel viewModel;

    public HideLoadingRunnable(ChangeCategoryViewModel changeCategoryViewModel) {
        this.viewModel = changeCategoryViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel changeCategoryViewModel = this.viewModel;
        // A null view model throws a null-check exception at this point, so loading stays as it
        // was.
        Intrinsics.checkNotNullParameter(changeCategoryViewModel, "this$0");
        changeCategoryViewModel.loading.postValue(Boolean.FALSE);
    }
}
