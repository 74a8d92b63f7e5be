/*
 * Click handler for one curriculum row that invokes the onClickItem callback with the row item's
 * curriculum id. The raw Function1's return value is discarded and the clicked view is ignored.
 */
package app.selverix.studyprogress.curriculum;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.selverix.studyprogress.curriculum.CurriculumViewHolder.CurriculumRow.CurriculumItem;

public final class CurriculumItemClickListener implements View.OnClickListener {
  public final Function1 onClickItem;
  public final CurriculumItem item;

  @Override
  public final void onClick(View view) {
    onClickItem.invoke(item.getCurriculumId());
  }

  public CurriculumItemClickListener(Function1 onClickItem, CurriculumItem item) {
    this.onClickItem = onClickItem;
    this.item = item;
  }
}
