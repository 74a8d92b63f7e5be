/*
 * An RxJava Action that posts false to the view model's loading field. It is the counterpart of
 * the loading-start callbacks, which post true, and as an Action it can serve as a completion or
 * termination callback.
 */
package app.keyphrase.listeners;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel;

public final  class LoadingStopAction implements Action {
    public final KeyphraseTrainingViewModel viewModel;

    @Override
    public final void run() {
        KeyphraseTrainingViewModel keyphraseTrainingViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(keyphraseTrainingViewModel, "this$0");
        keyphraseTrainingViewModel.loading.postValue(false);
    }

    public LoadingStopAction(KeyphraseTrainingViewModel keyphraseTrainingViewModel) {
        this.viewModel = keyphraseTrainingViewModel;
    }
}
