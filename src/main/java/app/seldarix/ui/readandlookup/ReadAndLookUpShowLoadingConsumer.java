package app.seldarix.ui.readandlookup;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel;

import d1.n.c.Intrinsics;

/**
 * Sets the view model's loading flag to true when a chain is subscribed. The disposable is
 * ignored. ReadAndLookUpHideLoadingAction sets it back to false.
 */
public final class ReadAndLookUpShowLoadingConsumer implements Consumer<Disposable> {
    public final ReadAndLookUpTrainingViewModel viewModel;

    public ReadAndLookUpShowLoadingConsumer(ReadAndLookUpTrainingViewModel readAndLookUpTrainingViewModel) {
        this.viewModel = readAndLookUpTrainingViewModel;
    }

    @Override // b1.a.i.d.Consumer
    public final void c(Disposable disposable) {
        ReadAndLookUpTrainingViewModel readAndLookUpTrainingViewModel = this.viewModel;
        d1.r.g<Object>[] delegates = ReadAndLookUpTrainingViewModel.delegates;
        Intrinsics.e(readAndLookUpTrainingViewModel, "this$0");
        readAndLookUpTrainingViewModel.loading.j(Boolean.TRUE);
    }
}
