/*
 * Acts as an RxJava Consumer that receives a Disposable and calls showLoading on the
 * self-assessment presenter's view, while ViewHidingRunnable performs the matching hideLoading.
 */
package app.training.play.presenter.playback;

import app.training.play.presenter.playback.SelfAssessmentSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls begin on the presenter's view whatever the argument holds; an argument that is not a
 * io.reactivex.rxjava3.disposables.Disposable throws ClassCastException.
 */
public final class ViewShowingConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ShadowingSelfAssessmentPresenter presenter;

    public ViewShowingConsumer(ShadowingSelfAssessmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ShadowingSelfAssessmentPresenter presenter = this.presenter;
        io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        SelfAssessmentSource view = presenter.view;
        if (view != null) {
            // showLoading is called on every accept, and an unset view field throws
            // UninitializedPropertyAccessException instead.
            view.showLoading();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
