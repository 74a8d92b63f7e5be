/*
 * doOnSubscribe callback that calls begin on the presenter's view as soon as a stream is
 * subscribed; its body is the same as ShowProgressConsumer.
 */
package app.seldarix.dictation.screen;

import app.prefs.PrefsLifecycle;

public final class ShowProgressAltConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final DictationScreenPresenter presenter;

    public ShowProgressAltConsumer(DictationScreenPresenter dictationScreenPresenter) {
        presenter = dictationScreenPresenter;
    }

    @Override
    public final void accept(Object o) {
        DictationScreenPresenter presenter = this.presenter;
        io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        PrefsLifecycle view = presenter.view;
        // If no view is set this throws, and the subscription fails instead of calling begin.
        if (view != null) {
            view.begin();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
