/*
 * Dialog button handler that reports the chosen search result's message id to the fragment's
 * screen-transition listener, then dismisses the dialog.
 */
package app.chat.search;

import android.content.DialogInterface;

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;
import jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSearchResultClickListener implements DialogInterface.OnClickListener {
    public final ChatSearchFragment fragment;
    public final ChatMessageId messageId;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChatSearchFragment fragment = this.fragment;
        ChatMessageId messageId = this.messageId;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The field is assigned after the fragment is built; reading it before that throws
        // UninitializedPropertyAccessException instead of dereferencing null.
        ChatSearchListener screenTransition = fragment.screenTransition;
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(messageId, "it");
        // The listener is notified before the dialog is dismissed. Any button reaches this path,
        // because the which argument is never checked.
        screenTransition.onMessageSelected(fragment, messageId);
        dialog.dismiss();
    }

    public ChatSearchResultClickListener(ChatSearchFragment fragment, ChatMessageId messageId) {
        this.fragment = fragment;
        this.messageId = messageId;
    }
}
