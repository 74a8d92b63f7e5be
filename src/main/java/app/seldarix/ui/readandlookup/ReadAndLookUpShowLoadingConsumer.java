/*
 * Turns on the loading state of a read-and-look-up training view model when an Rx chain is
 * subscribed. accept() receives the subscription's Disposable, does not use it, and posts true to
 * the view model's loading value.
 */
package app.seldarix.ui.readandlookup;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReadAndLookUpShowLoadingConsumer implements Consumer<Disposable> {
    public final ReadAndLookUpTrainingViewModel viewModel;

    public ReadAndLookUpShowLoadingConsumer(ReadAndLookUpTrainingViewModel readAndLookUpTrainingViewModel) {
        this.viewModel = readAndLookUpTrainingViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Disposable disposable) {
        ReadAndLookUpTrainingViewModel readAndLookUpTrainingViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(readAndLookUpTrainingViewModel, "this$0");
        // The value stays true until something posts false, such as ReadAndLookUpHideLoadingAction
        // at the end of the chain.
        readAndLookUpTrainingViewModel.loading.postValue(Boolean.TRUE);
    }
}
