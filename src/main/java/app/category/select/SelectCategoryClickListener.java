/*
 * Click handler for a level row: on click it reads the item bound to the holder's binding and
 * passes that item's level to the supplied Kotlin callback.
 */
package app.category.select;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SelectCategoryClickListener implements View.OnClickListener {
  public final LevelViewHolder $this_apply;
  public final Function1 $onClickListener;

  public SelectCategoryClickListener(LevelViewHolder levelViewHolder, Function1 function1) {
    this.$this_apply = levelViewHolder;
    this.$onClickListener = function1;
  }

  @Override
  public final void onClick(View view) {
    LevelViewHolder holder = this.$this_apply;
    Function1 listener = this.$onClickListener;
    LevelViewHolder.Item item = holder.getBinding().item;
    // A row whose binding has no item makes the click a no-op, and the callback is not invoked.
    if (item != null) {
      listener.invoke(item.level);
    }
  }
}
