/*
 * Handles a long press on a system-user text message. It raises a shared flag and passes the bound
 * item's id to a callback. A TouchLongClickGuard given the same Ref.BooleanRef then swallows the
 * release that follows.
 */
package app.chat.detail.tertiary;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public class LongClickSelectionListener implements View.OnLongClickListener {
    public final Ref.BooleanRef longClickFlag;
    public final SystemUserTextMessageViewHolder item;
    public final Function1 longClickListener;

    public LongClickSelectionListener(final Ref.BooleanRef longClickFlag, final SystemUserTextMessageViewHolder item, final Function1 longClickListener) {
        this.longClickFlag = longClickFlag;
        this.item = item;
        this.longClickListener = longClickListener;
    }

    @Override
    public boolean onLongClick(View view) {
        // The flag is set first, so the release is swallowed even when no item is bound.
        longClickFlag.element = true;
        SystemUserTextMessageViewModel systemUserTextMessageViewModel = item.binding.mItem;
        if (systemUserTextMessageViewModel != null) {
            longClickListener.invoke(systemUserTextMessageViewModel.getId());
        }
        // True consumes the long press, so the view's ordinary click is not triggered.
        return true;
    }
}
