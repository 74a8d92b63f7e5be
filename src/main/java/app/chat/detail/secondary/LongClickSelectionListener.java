/*
 * Handles a long press on an outgoing text message. It marks the press in a shared flag and
 * reports the bound view model's id. A TouchLongClickGuard holding the same Ref.BooleanRef then
 * swallows the release.
 */
package app.chat.detail.secondary;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public class LongClickSelectionListener implements View.OnLongClickListener {
    public final Ref.BooleanRef longClickFlag;
    public final OutgoingTextMessageViewHolder item;
    public final Function1 longClickListener;

    public LongClickSelectionListener(final Ref.BooleanRef longClickFlag, final OutgoingTextMessageViewHolder item, final Function1 longClickListener) {
        this.longClickFlag = longClickFlag;
        this.item = item;
        this.longClickListener = longClickListener;
    }

    @Override
    public boolean onLongClick(View view) {
        // The flag is raised before the null check, so the release is swallowed even with no view
        // model bound.
        longClickFlag.element = true;
        OutgoingTextMessageViewModel outgoingTextMessageViewModel = item.binding.mViewModel;
        if (outgoingTextMessageViewModel != null) {
            longClickListener.invoke(outgoingTextMessageViewModel.getId());
        }
        // True consumes the press, so no plain click follows it.
        return true;
    }
}
