/*
 * Forwards a click on a system-user text row to a delete-check callback, passing the id of the
 * message bound to that row's holder.
 */
package app.chat.model.system;

import android.view.View;

public final class DeleteCheckClickListener implements View.OnClickListener {
    public final SystemUserTextViewHolder applyTarget;
    public final kotlin.jvm.functions.Function1 onDeleteCheck;

    public DeleteCheckClickListener(SystemUserTextViewHolder systemUserTextViewHolder, kotlin.jvm.functions.Function1 oneArgFunction) {
        this.applyTarget = systemUserTextViewHolder;
        this.onDeleteCheck = oneArgFunction;
    }

    @Override
    public final void onClick(View view) {
        SystemUserTextViewHolder systemUserTextViewHolder = this.applyTarget;
        kotlin.jvm.functions.Function1 oneArgFunction = this.onDeleteCheck;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemUserTextViewHolder, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "$onClickDeleteCheck");
        // The item is read at click time, not at construction, so the id belongs to whatever
        // message the recycled holder shows now; with no item bound, the click does nothing.
        ChatStarMessageItem chatStarMessageItem = systemUserTextViewHolder.getBinding().item;
        if (chatStarMessageItem != null) {
            oneArgFunction.invoke(chatStarMessageItem.getChatMessageViewModel().getId());
        }
    }
}
