/*
 * Ties one standalone curriculum item to a one-argument callback. On click it passes that item's
 * curriculumId, read at click time, to the callback; the clicked view is never used.
 */
package app.curriculum.listeners;

import android.view.View;

import t.a.a.a.b2.h.b.c.model.CurriculumAloneItem;
import kotlin.jvm.functions.Function1;

public final class CurriculumItemClickListener implements View.OnClickListener {
    public final Function1 onClickCurriculum;
    public final CurriculumAloneItem item;

    @Override
    public final void onClick(View view) {
        onClickCurriculum.invoke(item.curriculumId);
    }

    public CurriculumItemClickListener(Function1 onClickCurriculum, CurriculumAloneItem item) {
        this.onClickCurriculum = onClickCurriculum;
        this.item = item;
    }
}
