/*
 * Turns off the loading state of a read-and-look-up training view model. As an RxJava Action it
 * takes no input, and run() posts false to the view model's loading value. It is the counterpart
 * of the two consumers in this package that post true when a chain is subscribed.
 */
package app.seldarix.ui.readandlookup;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReadAndLookUpHideLoadingAction implements Action {
    public final ReadAndLookUpTrainingViewModel viewModel;

    public ReadAndLookUpHideLoadingAction(ReadAndLookUpTrainingViewModel readAndLookUpTrainingViewModel) {
        this.viewModel = readAndLookUpTrainingViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        ReadAndLookUpTrainingViewModel readAndLookUpTrainingViewModel = this.viewModel;
        // The null check throws before any write if no view model was supplied.
        Intrinsics.checkNotNullParameter(readAndLookUpTrainingViewModel, "this$0");
        readAndLookUpTrainingViewModel.loading.postValue(Boolean.FALSE);
    }
}
