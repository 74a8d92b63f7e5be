/*
 * Starts a training session on a click. It loads session ids for the presenter's training
 * descriptor, records each session's start, and switches to the presenter's UI scheduler. It then
 * hands the outcome to the presenter through error and success callbacks. Progress is shown as
 * soon as the chain is subscribed. The resulting subscription handle is passed to ViewHelpers
 * together with the presenter's disposables.
 */
package app.spell.start.listeners;

import android.view.View;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import app.mileza.sessions.NormalSessionIdSource;

import app.ui.helpers.ViewHelpers;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.IxdeTroStartFragment;

public final class SpellStartSessionClickListener implements View.OnClickListener {
    public final IxdeTroStartFragment fragment;

    public SpellStartSessionClickListener(IxdeTroStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        IxdeTroStartFragment fragment = this.fragment;
        StartTrainingPresenter presenter = fragment.getPresenter();
        NormalSessionIdSource normalSessionIdSource = presenter.startTrainingSessionUseCase;
        TrainingDescriptorV2.Normal normal = presenter.training;
        // Without a training descriptor nothing is subscribed, and the code throws
        // UninitializedPropertyAccessException naming "trainingDescriptor".
        if (normal != null) {
            // Start the session, record its start, then show progress while subscribed.
            Single single = normalSessionIdSource.loadSessionIds(normal).flatMap(new SpellStartSessionIdMapper(presenter)).observeOn(presenter.uiScheduler).doOnSubscribe(new SpellStartShowProgressConsumer(presenter));
            // With RxKotlin's subscribeBy for Single, the first handler receives errors and the
            // second the success value. Both run on the UI scheduler chosen above.
            Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(single, new TrainingErrorAction(presenter), new TrainingSessionAction(presenter));
            ViewHelpers.bindCallback(disposable, "$this$addTo", presenter.getDisposables(), "compositeDisposable", disposable);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
        throw null;
    }
}
