/*
 * Start button handler. It loads a session id for the presenter's training descriptor, records the
 * session's start, then switches to the UI scheduler and subscribes, showing progress on
 * subscription. Success goes to TrainingStartedHandler and errors go to StartErrorHandler, both
 * given the presenter. The subscription is added to the presenter's composite disposables.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start;

import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.SelriRaBlankPresenter;
import android.view.View;

import io.reactivex.rxjava3.core.Single;

import app.mileza.sessions.NormalSessionIdSource;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start.SelriRaBlankTrainingStartFragment;

public final class StartClickListener implements View.OnClickListener {
    public final SelriRaBlankTrainingStartFragment fragment;

    public StartClickListener(SelriRaBlankTrainingStartFragment selriRaBlankTrainingStartFragment) {
        this.fragment = selriRaBlankTrainingStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelriRaBlankTrainingStartFragment selriRaBlankTrainingStartFragment = this.fragment;
        int i = SelriRaBlankTrainingStartFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(selriRaBlankTrainingStartFragment, "this$0");
        SelriRaBlankPresenter presenter = selriRaBlankTrainingStartFragment.presenter;
        NormalSessionIdSource normalSessionIdSource = presenter.startNormalTrainingSessionUseCase;
        TrainingDescriptorV2.Normal normal = presenter.trainingDescriptor;
        // trainingDescriptor must be set before a tap; if it is null, nothing is subscribed and an
        // uninitialized-property exception naming it is thrown.
        if (normal != null) {
            // observeOn comes after the flatMap, so loading and recording may run on other threads
            // while both handlers run on uiScheduler. doOnSubscribe calls begin() on the
            // subscribing thread as soon as subscribeBy subscribes, before any id loads.
            Single single = normalSessionIdSource.loadSessionIds(normal).flatMap(new RecordStartTimeFunction(presenter)).observeOn(presenter.uiScheduler).doOnSubscribe(new SubscribeProgressConsumer(presenter));
            Intrinsics.checkNotNullExpressionValue(single, "startNormalTrainingSessionUseCase(trainingDescriptor)\n            .flatMap { trainingSessionId ->\n                recordStartTrainingSessionV2TotalElapsedTimeUseCase(trainingSessionId)\n                    .andThen(Single.just(trainingSessionId))\n            }\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
            io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(single, new t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.StartErrorHandler(presenter), new t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.TrainingStartedHandler(presenter));
            // Adding the disposable to the composite lets the presenter cancel a pending start
            // together with the rest of its subscriptions.
            Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(presenter.disposables, "compositeDisposable"); presenter.disposables.add(disposable);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
        throw null;
    }
}
