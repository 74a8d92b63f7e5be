/*
 * Maps an incoming TorveRia to the result of its finishItem call for the view model's current
 * training session and keyphrase item, so the finish step can be chained as an RxJava Function.
 * Both ids are read when apply runs, not when the function is built.
 */
package app.keyphrase.listeners;

import app.session.timing.item.ItemTimingRepository;

import app.training.play.feedback.elapsed.TorveRia;

import app.training.session.TrainingSessionId;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel;

import keyphrase.item.KeyphraseItemId;

public final  class SessionItemFunction implements Function {
    public final KeyphraseTrainingViewModel viewModel;

    @Override
    public final Object apply(Object object) {
        Object object2 = this.viewModel;
        // The input must be a TorveRia, which is then used as an ItemTimingRepository. A
        // null session id or item id ends in throw null.
        object = (TorveRia)object;
        Intrinsics.checkNotNullParameter(object2, "this$0");
        // The session id is checked before the item id, so when both are unset the exception names
        // trainingSessionId. throwUninitializedPropertyAccessException throws
        // UninitializedPropertyAccessException itself, and finishItem is never called.
        TrainingSessionId trainingSessionId = ((KeyphraseTrainingViewModel)object2).trainingSessionId;
        if (trainingSessionId != null) {
            KeyphraseItemId keyphraseItemId = ((KeyphraseTrainingViewModel)object2).keyphraseTrainingItemId;
            if (keyphraseItemId != null) {
                return ((ItemTimingRepository)object).finishItem(trainingSessionId, keyphraseItemId);
            }
            Intrinsics.throwUninitializedPropertyAccessException("keyphraseTrainingItemId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
        throw null;
    }

    public SessionItemFunction(KeyphraseTrainingViewModel keyphraseTrainingViewModel) {
        this.viewModel = keyphraseTrainingViewModel;
    }
}
