package app.seldarix.ui.readandlookup;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel;

import d1.n.c.Intrinsics;

/**
 * Same effect as ReadAndLookUpShowLoadingConsumer: loading becomes true on subscription and stays
 * true until ReadAndLookUpHideLoadingAction runs.
 */
public final class ReadAndLookUpStartLoadingConsumer implements Consumer<Disposable> {
    public final ReadAndLookUpTrainingViewModel viewModel;

    public ReadAndLookUpStartLoadingConsumer(ReadAndLookUpTrainingViewModel readAndLookUpTrainingViewModel) {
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
