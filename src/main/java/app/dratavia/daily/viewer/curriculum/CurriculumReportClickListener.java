/*
 * Handles a click on a curriculum row by reading the item bound to the given view holder and
 * passing its curriculumId to a one-argument callback. The item is read when the click happens,
 * not at construction, so a recycled holder reports whatever item it is bound to at the moment it
 * is tapped.
 */
package app.dratavia.daily.viewer.curriculum;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CurriculumReportClickListener implements View.OnClickListener {
    public final CurriculumWithIdViewHolder target;
    public final Function1 listener;

    public CurriculumReportClickListener(CurriculumWithIdViewHolder target, Function1 listener) {
        this.target = target;

        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        CurriculumWithIdViewHolder this_apply = this.target;
        Function1 onClickCurriculumReportListener = this.listener;

        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(onClickCurriculumReportListener, "$onClickCurriculumReportListener");

        CurriculumWithIdViewHolder.CurriculumWithIdItem curriculumWithIdItem = this_apply.binding.item;

        // With no item bound, the click is dropped and the callback is not called.
        if (curriculumWithIdItem != null) {
            Object curriculumId = curriculumWithIdItem.curriculumId;

            onClickCurriculumReportListener.invoke(curriculumId);
        }
    }
}
