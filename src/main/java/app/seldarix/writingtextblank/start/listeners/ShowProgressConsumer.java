/*
 * Subscription hook that ignores its argument and calls begin on the presenter's view. An unset
 * view raises UninitializedPropertyAccessException instead.
 */
package app.seldarix.writingtextblank.start.listeners;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ShowProgressConsumer implements Consumer {

    public final CommentaryPresenter presenter;

    @Override
    public final void accept(Object obj) {
        CommentaryPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        CommentaryView commentaryView = presenter.view;
        if (commentaryView != null) {
            // Runs at subscribe time, before any upstream result arrives.
            commentaryView.begin();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public ShowProgressConsumer(CommentaryPresenter commentaryPresenter) {
        this.presenter = commentaryPresenter;
    }
}
