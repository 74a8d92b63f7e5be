/*
 * Click handler for one category row that invokes the onClickItem callback with the row item's
 * category id. The raw Function1's return value is discarded and the view is ignored.
 */
package app.selverix.studyprogress.category;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.selverix.studyprogress.category.CategoryViewHolder.CategoryRow.CategoryItem;

public final class CategoryItemClickListener implements View.OnClickListener {
  public final Function1 onClickItem;
  public final CategoryItem item;

  @Override
  public final void onClick(View view) {
    onClickItem.invoke(item.getCategoryId());
  }

  public CategoryItemClickListener(Function1 onClickItem, CategoryItem item) {
    this.onClickItem = onClickItem;
    this.item = item;
  }
}
