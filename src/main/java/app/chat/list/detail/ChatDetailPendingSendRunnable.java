/*
 * Runnable that replays a saved scroll target on the chat detail screen: if the view model holds a
 * topIndexState pair, it posts a copy to the scroll LiveData and then clears the saved state, so
 * each saved target is sent only once.
 */
package app.chat.list.detail;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailFragment;
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

public final class ChatDetailPendingSendRunnable implements Runnable {
    public final ChatDetailFragment fragment;

    public ChatDetailPendingSendRunnable(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ChatDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int requestCode = ChatDetailFragment.INITIAL_INDEX;

        ChatDetailViewModel viewModel = fragment.getViewModel();
        Pair topIndexState = viewModel.topIndexState;
        // With nothing saved, the run does nothing, so running it again after a replay is
        // harmless.
        if (topIndexState != null) {
            viewModel.scrollLd.postValue(new Pair(topIndexState.getFirst(), topIndexState.getSecond()));
            // Cleared right after posting, so a later run waits until topIndexState is set again.
            viewModel.topIndexState = null;
        }
    }
}
