package app.chat.model.system;

import android.view.View;

/**
 * Click handler for a system row's delete check. It reads the bound item at click time rather than
 * at construction, so it always acts on the row's current item.
 */
public final class DeleteCheckClickListener implements View.OnClickListener {
    public final SystemUserTextViewHolder applyTarget;
    public final d1.n.b.l onDeleteCheck;

    public DeleteCheckClickListener(SystemUserTextViewHolder systemUserTextViewHolder, d1.n.b.l oneArgFunction) {
        this.applyTarget = systemUserTextViewHolder;
        this.onDeleteCheck = oneArgFunction;
    }

    @Override
    public final void onClick(View view) {
        SystemUserTextViewHolder systemUserTextViewHolder = this.applyTarget;
        d1.n.b.l oneArgFunction = this.onDeleteCheck;
        d1.n.c.j.e(systemUserTextViewHolder, "$this_apply");
        d1.n.c.j.e(oneArgFunction, "$onClickDeleteCheck");
        ChatStarMessageItem chatStarMessageItem = systemUserTextViewHolder.binding.item;
        // When no item is bound, the click does nothing. Otherwise the callback gets the id of the
        // item's message view model.
        if (chatStarMessageItem != null) {
            oneArgFunction.f(chatStarMessageItem.chatMessageViewModel.getId());
        }
    }
}
