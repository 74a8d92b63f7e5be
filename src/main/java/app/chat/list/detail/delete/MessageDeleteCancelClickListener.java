package app.chat.list.detail.delete;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.detail.delete.MessageDeleteConfirmDialog;

/**
 * Negative-button handler of the delete confirm dialog. It only asks the presenter's listener to
 * dismiss and never reads messageId.
 */
public final class MessageDeleteCancelClickListener implements DialogInterface.OnClickListener {
    public final MessageDeleteConfirmDialog dialog;

    public MessageDeleteCancelClickListener(MessageDeleteConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MessageDeleteConfirmDialog messageDeleteConfirmDialog = this.dialog;
        int i2 = MessageDeleteConfirmDialog.getRequestCode();
        Intrinsics.checkNotNullParameter(messageDeleteConfirmDialog, "this$0");

        ChatMessageActionListener chatMessageActionListener = messageDeleteConfirmDialog.getPresenter().listener;
        ChatMessageActionListener chatMessageActionListener2;
        // The presenter's listener must be set before this click. A null one ends in an exception, so
        // dismiss is never reached.
        if (chatMessageActionListener != null) {
            chatMessageActionListener2 = chatMessageActionListener;
            chatMessageActionListener2.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }
}
