/*
 * Handles toolbar menu taps on the starred-message list. The edit action makes the fragment's view
 * model select a message id; any other menu id is reported as not handled.
 */
package app.chat.model.system;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;
import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListFragment;
import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel;
import jp.studysapurienglish.everyday.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChatStarEditMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ChatStarListFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ChatStarListFragment fragment = this.fragment;
        int flag = ChatStarListFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "$f");
        boolean handled;
        // Only the edit action returns true; every other item returns false, so other handlers can
        // still process it.
        if (item.getItemId() == R.id.chat_star_list__action_edit) {
            ChatStarListViewModel model = fragment.getViewModel();
            // Throws NullPointerException if the fragment returns no view model, before
            // selectMessage is called.
            Objects.requireNonNull(model);
            // The id is built here from constant parts rather than read from a bound row, so this
            // selection never depends on which item is shown.
            model.selectMessage(new ChatMessageId("", Long.MIN_VALUE));
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public ChatStarEditMenuListener(ChatStarListFragment fragment) {
        this.fragment = fragment;
    }
}
