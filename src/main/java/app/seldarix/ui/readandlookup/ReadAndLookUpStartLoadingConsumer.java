/*
 * Marks a read-and-look-up training view model as loading at subscription time. It has the same
 * body as ReadAndLookUpShowLoadingConsumer: the Disposable passed to accept() is ignored, and true
 * is posted to the view model's loading value.
 */
package app.seldarix.ui.readandlookup;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReadAndLookUpStartLoadingConsumer implements Consumer<Disposable> {
    public final ReadAndLookUpTrainingViewModel viewModel;

    public ReadAndLookUpStartLoadingConsumer(ReadAndLookUpTrainingViewModel readAndLookUpTrainingViewModel) {
        this.viewModel = readAndLookUpTrainingViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Disposable disposable) {
        ReadAndLookUpTrainingViewModel readAndLookUpTrainingViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(readAndLookUpTrainingViewModel, "this$0");
        // Nothing here posts false; the chain it is attached to must end with a hide step, or the
        // loading value stays true.
        readAndLookUpTrainingViewModel.loading.postValue(Boolean.TRUE);
    }
}
