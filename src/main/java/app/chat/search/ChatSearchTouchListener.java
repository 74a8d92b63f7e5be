/*
 * Touch listener that hides the soft keyboard whenever the bound view receives a touch event.
 */
package app.chat.search;

import android.view.MotionEvent;
import android.view.View;

import jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSearchTouchListener implements View.OnTouchListener {
    public final ChatSearchFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ChatSearchFragment fragment = this.fragment;
        int defaultSearchFlag = ChatSearchFragment.DEFAULT_SEARCH_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Runs for every event of a gesture (down, each move, up), so it can be called several
        // times per touch.
        fragment.hideKeyboard();
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs after the keyboard is hidden.
        return false;
    }

    public ChatSearchTouchListener(ChatSearchFragment fragment) {
        this.fragment = fragment;
    }
}
