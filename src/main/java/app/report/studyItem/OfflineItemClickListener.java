/*
 * Handles a click on a study item row by taking the item bound to the view holder at click time
 * and passing its id, from getId(), to a one-argument callback.
 */
package app.report.studyItem;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineItemClickListener implements View.OnClickListener {
    public final StudyItemViewHolder target;
    public final Function1 listener;

    public OfflineItemClickListener(StudyItemViewHolder target, Function1 listener) {
        this.target = target;

        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        StudyItemViewHolder this_apply = this.target;
        Function1 onClickOfflineItemListener = this.listener;

        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(onClickOfflineItemListener, "$onClickOfflineItemListener");

        StudyItemViewHolder.StudyItem item = this_apply.binding.item;

        // With no item bound, nothing happens and the callback is not called.
        if (item != null) {
            Object itemId = item.getId();

            onClickOfflineItemListener.invoke(itemId);
        }
    }
}
