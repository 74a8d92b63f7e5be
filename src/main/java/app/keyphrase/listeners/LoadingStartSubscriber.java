/*
 * Posts true to the view model's loading field when invoked. NextItemClickListener attaches it
 * with doOnSubscribe to the commit chain it builds when another item follows, so the flag is
 * raised once that chain is subscribed, before any timing step runs.
 */
package app.keyphrase.listeners;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

public final  class LoadingStartSubscriber implements Consumer {
    public final KeyphraseTrainingViewModel viewModel;

    @Override
    public final void accept(Object object) {
        KeyphraseTrainingViewModel keyphraseTrainingViewModel = this.viewModel;
        object = (Disposable)object;
        Intrinsics.checkNotNullParameter(keyphraseTrainingViewModel, "this$0");
        keyphraseTrainingViewModel.loading.postValue(true);
    }

    public LoadingStartSubscriber(KeyphraseTrainingViewModel keyphraseTrainingViewModel) {
        this.viewModel = keyphraseTrainingViewModel;
    }
}
