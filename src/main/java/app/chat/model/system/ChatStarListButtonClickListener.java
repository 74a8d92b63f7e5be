/*
 * Retries the starred-list load through the view model's progress state when the bound button is
 * tapped.
 */
package app.chat.model.system;

import android.view.View;

import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChatStarListButtonClickListener implements View.OnClickListener {
    public final ChatStarListFragment fragment;

    @Override
    public final void onClick(View view) {
        ChatStarListFragment fragment = this.fragment;
        int flag = ChatStarListFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "$f");
        // The view model is looked up on each tap, so the current instance is used rather than one
        // captured at construction.
        fragment.getViewModel().getProgressState().retry();
    }

    public ChatStarListButtonClickListener(ChatStarListFragment fragment) {
        this.fragment = fragment;
    }
}
