/*
 * Typed binding for one score list item, exposing the edit button and four text views and holding
 * the ScoreItem the subclass renders into them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.score.item.listeners.ScoreViewHolder.ScoreItem;

public abstract class ToeicScoreItemBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX =  0;

  public final MaterialButton editButton;

  public final TextView testNameView;

  public final TextView scoreView;

  public final TextView testDateView;

  public final TextView dateView;

  /**
   * Assign this through setScoreItem so the item is flagged for rebinding; a direct assignment
   * schedules nothing.
   */
  public ScoreItem scoreItem;

  /**
   * Argument order must match the slot casts in ToeicScoreItemBindingImpl.
   */
  public ToeicScoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View boarderView, MaterialButton editButton, TextView testNameView,
      TextView scoreView, TextView testDateView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.testNameView = testNameView;
    this.scoreView = scoreView;
    this.testDateView = testDateView;
    this.dateView = dateView;
  }

  public abstract void setScoreItem(ScoreItem scoreItem);
}
