package app.keyphrase.listeners;

import app.training.play.feedback.elapsed.TorveRia;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel;

/**
 * Caches the received TorveRia as playItemUseCase. NextItemClickListener reads that field
 * both as a TorveRia and as an ItemTimingRepository, and returns early while it is null.
 */
public final  class CacheFeedbackConsumer implements Consumer {
    public final KeyphraseTrainingViewModel viewModel;

    @Override
    public final void accept(Object object) {
        KeyphraseTrainingViewModel keyphraseTrainingViewModel = this.viewModel;
        TorveRia torveRia = (TorveRia)object;
        Intrinsics.checkNotNullParameter(keyphraseTrainingViewModel, "this$0");
        keyphraseTrainingViewModel.playItemUseCase = torveRia;
    }

    public CacheFeedbackConsumer(KeyphraseTrainingViewModel keyphraseTrainingViewModel) {
        this.viewModel = keyphraseTrainingViewModel;
    }
}
