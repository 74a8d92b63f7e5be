package app.seldarix.ui.readandlookup;

import b1.a.i.d.Action;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel;

import d1.n.c.Intrinsics;

/**
 * Sets loading back to false. It undoes ReadAndLookUpShowLoadingConsumer and
 * ReadAndLookUpStartLoadingConsumer, which both set it to true.
 */
public final class ReadAndLookUpHideLoadingAction implements Action {
    public final ReadAndLookUpTrainingViewModel viewModel;

    public ReadAndLookUpHideLoadingAction(ReadAndLookUpTrainingViewModel readAndLookUpTrainingViewModel) {
        this.viewModel = readAndLookUpTrainingViewModel;
    }

    @Override // b1.a.i.d.Action
    public final void run() {
        ReadAndLookUpTrainingViewModel readAndLookUpTrainingViewModel = this.viewModel;
        d1.r.g<Object>[] delegates = ReadAndLookUpTrainingViewModel.delegates;
        Intrinsics.e(readAndLookUpTrainingViewModel, "this$0");
        readAndLookUpTrainingViewModel.loading.j(Boolean.FALSE);
    }
}
