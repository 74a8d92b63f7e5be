/*
 * Used as a doOnSubscribe callback: when the stream it is attached to is subscribed, it posts true
 * to the view model's loading field. NextItemClickListener attaches it to the Single that commits
 * the last item, finishes the training and loads feedback, so loading is raised before those steps
 * run.
 */
package app.keyphrase.listeners;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

public final  class LoadingStartConsumer implements Consumer {
    public final KeyphraseTrainingViewModel viewModel;

    @Override
    public final void accept(Object object) {
        KeyphraseTrainingViewModel keyphraseTrainingViewModel = this.viewModel;
        object = (Disposable)object;
        Intrinsics.checkNotNullParameter(keyphraseTrainingViewModel, "this$0");
        keyphraseTrainingViewModel.loading.postValue(true);
    }

    public LoadingStartConsumer(KeyphraseTrainingViewModel keyphraseTrainingViewModel) {
        this.viewModel = keyphraseTrainingViewModel;
    }
}
