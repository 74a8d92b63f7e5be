/*
 * Click handler for a lesson row of a detailed search condition list that calls onClickLesson with
 * the row position and condition item stored when it was built.
 */
package app.selverix.studyprogress.listeners;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LessonClickListener implements View.OnClickListener {
    public final /* synthetic */ Function2 onClickLesson;
    public final /* synthetic */ int position;
    public final /* synthetic */ DetailedSearchConditionViewHolder.ConditionItem detailedSearchConditionItem;
    /**
     * Position is a copied int, so it stays the index from construction time even if the list
     * later shifts.
     */
    public LessonClickListener(Function2 onClickLesson, int position, DetailedSearchConditionViewHolder.ConditionItem detailedSearchConditionItem) {
        this.onClickLesson = onClickLesson;
        this.position = position;
        this.detailedSearchConditionItem = detailedSearchConditionItem;
    }

    @Override
    public final void onClick(View view) {
        Function2 onClickLesson = this.onClickLesson;
        int position = this.position;
        DetailedSearchConditionViewHolder.ConditionItem detailedSearchConditionItem = this.detailedSearchConditionItem;
        Intrinsics.checkNotNullParameter(onClickLesson, "$onClickLesson");
        Intrinsics.checkNotNullParameter(detailedSearchConditionItem, "$detailedSearchConditionItem");
        // The clicked view is ignored; only the stored values reach the callback.
        onClickLesson.invoke(position, detailedSearchConditionItem);
    }
}
