/*
 * Stores each ItemSpec it receives in the view model's playTrainingUseCase field, replacing any
 * earlier value. NextItemClickListener later reads that field as an ItemDescriptor and returns
 * early while it is null. An input that is not an ItemSpec fails the cast with ClassCastException.
 */
package app.keyphrase.listeners;

import app.course.lesson.item.ItemSpec;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel;

public final  class CacheTrainingItemConsumer implements Consumer {
    public final KeyphraseTrainingViewModel viewModel;

    @Override
    public final void accept(Object object) {
        KeyphraseTrainingViewModel keyphraseTrainingViewModel = this.viewModel;
        ItemSpec itemSpec = (ItemSpec)object;
        Intrinsics.checkNotNullParameter(keyphraseTrainingViewModel, "this$0");
        keyphraseTrainingViewModel.playTrainingUseCase = itemSpec;
    }

    public CacheTrainingItemConsumer(KeyphraseTrainingViewModel keyphraseTrainingViewModel) {
        this.viewModel = keyphraseTrainingViewModel;
    }
}
