/*
 * Forwards each click on its view to a no-argument callback fixed at construction; the clicked
 * view is ignored.
 */
package app.dratavia.daily.viewer.comment;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CommentClickListener implements View.OnClickListener {
    public final Function0 listener;

    public CommentClickListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        Function0 onClickCommentListener = this.listener;

        // Throws through the Kotlin null check if the stored callback is null, before anything is
        // invoked.
        Intrinsics.checkNotNullParameter(onClickCommentListener, "$onClickCommentListener");
        onClickCommentListener.invoke();
    }
}
