/*
 * Posts true to the view model's loading field each time it is invoked with a Disposable, the
 * shape of an RxJava doOnSubscribe callback. A value that is not a Disposable makes the cast throw
 * ClassCastException. As shown, its body is the same as LoadingStartConsumer and
 * LoadingStartSubscriber.
 */
package app.keyphrase.listeners;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

public final  class LoadingStartObserver implements Consumer {
    public final KeyphraseTrainingViewModel viewModel;

    @Override
    public final void accept(Object object) {
        KeyphraseTrainingViewModel keyphraseTrainingViewModel = this.viewModel;
        object = (Disposable)object;
        Intrinsics.checkNotNullParameter(keyphraseTrainingViewModel, "this$0");
        keyphraseTrainingViewModel.loading.postValue(true);
    }

    public LoadingStartObserver(KeyphraseTrainingViewModel keyphraseTrainingViewModel) {
        this.viewModel = keyphraseTrainingViewModel;
    }
}
