/*
 * RxJava Consumer that posts true to the BrineRo view model's loading flag whenever it is called.
 * It is the opposite of BrineRoHideLoadingAction, which posts false to the same flag.
 */
package app.brinero.ui;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoViewModel;

public final class BrineRoShowLoadingConsumer implements Consumer {
    public final BrineRoViewModel viewModel;

    public BrineRoShowLoadingConsumer(BrineRoViewModel brineRoViewModel) {
        this.viewModel = brineRoViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        BaseLdViewModel brineRoViewModel = this.viewModel;
        // The cast throws ClassCastException if anything other than a Disposable is passed. The
        // Disposable itself is never used.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(brineRoViewModel, "this$0");
        // loading is reached through the BaseLdViewModel type that the field is widened to above.
        brineRoViewModel.loading.postValue(Boolean.TRUE);
    }
}
