/*
 * Ties one curriculum child item to a one-argument callback. On click it passes that item's
 * curriculumId to the callback, reading the id at click time rather than at construction, and
 * ignores the clicked view.
 */
package app.curriculum.listeners;

import android.view.View;

import t.a.a.a.b2.h.b.c.model.CurriculumChildItem;
import kotlin.jvm.functions.Function1;

public final class CurriculumCardClickListener implements View.OnClickListener {
    public final Function1 onClickCurriculum;
    public final CurriculumChildItem item;

    @Override
    public final void onClick(View view) {
        onClickCurriculum.invoke(item.curriculumId);
    }

    public CurriculumCardClickListener(Function1 onClickCurriculum, CurriculumChildItem item) {
        this.onClickCurriculum = onClickCurriculum;
        this.item = item;
    }
}
