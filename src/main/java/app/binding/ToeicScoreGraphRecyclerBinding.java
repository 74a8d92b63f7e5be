/*
 * Abstract binding for a graph page. It holds the page's RecyclerView and the current
 * GraphPageItem, which ToeicScoreGraphBinding sets through setItem.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.score.item.listeners.GraphPageViewHolder;

public abstract class ToeicScoreGraphRecyclerBinding extends ViewDataBinding {
  public static final int ZERO;

  /**
   * Item last set through setItem; may be null.
   */
  public GraphPageViewHolder.GraphPageItem mItem;

  public final RecyclerView recyclerView;

  static {
    ZERO = 0;
  }

  public ToeicScoreGraphRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(GraphPageViewHolder.GraphPageItem item);
}
