package app.chat.list.detail.delete;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;
import jp.prideno.ecp.android.communication.ui.chat.detail.delete.MessageDeleteConfirmDialog;

/**
 * Positive-button handler of the delete confirm dialog. It passes the presenter's messageId to
 * action on the presenter's listener.
 */
public final class MessageDeleteConfirmClickListener implements DialogInterface.OnClickListener {
    public final MessageDeleteConfirmDialog dialog;

    public MessageDeleteConfirmClickListener(MessageDeleteConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MessageDeleteConfirmDialog messageDeleteConfirmDialog = this.dialog;
        int i2 = MessageDeleteConfirmDialog.getRequestCode();
        Intrinsics.checkNotNullParameter(messageDeleteConfirmDialog, "this$0");

        ChatMessageActionState presenter = messageDeleteConfirmDialog.getPresenter();
        ChatMessageActionListener chatMessageActionListener = presenter.listener;
        ChatMessageActionListener chatMessageActionListener2;
        // Both listener and messageId must be set on the presenter before this click. If either is
        // null the click ends in an exception and no action is sent.
        if (chatMessageActionListener != null) {
            chatMessageActionListener2 = chatMessageActionListener;
            ChatMessageId sendMessage = presenter.messageId;
            if (sendMessage != null) {
                chatMessageActionListener2.action(sendMessage);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("messageId");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }
}
