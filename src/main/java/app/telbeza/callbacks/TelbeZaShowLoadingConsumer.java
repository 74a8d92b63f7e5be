/*
 * RxJava Consumer that posts true to a TelbeZaViewModel's loading flag each time it is called. It
 * is the opposite of TelbeZaHideLoadingAction, which posts false to the same flag.
 */
package app.telbeza.callbacks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaViewModel;

public final class TelbeZaShowLoadingConsumer implements Consumer {
    public final TelbeZaViewModel viewModel;

    public TelbeZaShowLoadingConsumer(TelbeZaViewModel telbeZaViewModel) {
        this.viewModel = telbeZaViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        BaseLdViewModel telbeZaViewModel = this.viewModel;
        // The cast throws ClassCastException for any argument that is not a Disposable. The value
        // is otherwise ignored.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(telbeZaViewModel, "this$0");
        telbeZaViewModel.loading.postValue(Boolean.TRUE);
    }
}
