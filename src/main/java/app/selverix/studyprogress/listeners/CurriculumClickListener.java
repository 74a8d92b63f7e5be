/*
 * Click handler for a curriculum row of a detailed search condition list, passing the row position
 * and condition item captured at construction to the onClickCurriculum function.
 */
package app.selverix.studyprogress.listeners;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CurriculumClickListener implements View.OnClickListener {
    public final /* synthetic */ Function2 onClickCurriculum;
    public final /* synthetic */ int position;
    public final /* synthetic */ DetailedSearchConditionViewHolder.ConditionItem detailedSearchConditionItem;
    /**
     * Both values are fixed here; a row that moves or changes item needs a new handler, or the old
     * position and item are reported.
     */
    public CurriculumClickListener(Function2 onClickCurriculum, int position, DetailedSearchConditionViewHolder.ConditionItem detailedSearchConditionItem) {
        this.onClickCurriculum = onClickCurriculum;
        this.position = position;
        this.detailedSearchConditionItem = detailedSearchConditionItem;
    }

    @Override
    public final void onClick(View view) {
        Function2 onClickCurriculum = this.onClickCurriculum;
        int position = this.position;
        DetailedSearchConditionViewHolder.ConditionItem detailedSearchConditionItem = this.detailedSearchConditionItem;
        Intrinsics.checkNotNullParameter(onClickCurriculum, "$onClickCurriculum");
        // A null function or item fails these checks before the callback runs.
        Intrinsics.checkNotNullParameter(detailedSearchConditionItem, "$detailedSearchConditionItem");
        onClickCurriculum.invoke(position, detailedSearchConditionItem);
    }
}
