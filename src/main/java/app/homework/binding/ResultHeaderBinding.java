/*
 * Abstract base for the result header binding. It holds the root layout, the title, value and unit
 * text views, an icon, and the LessonViewHolder.LessonItem that a subclass binds into them through
 * setResultItem.
 */
package app.homework.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.homework.lessons.adapter.LessonViewHolder;

public abstract class ResultHeaderBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public final ImageView iconView;
   public LessonViewHolder.LessonItem resultItem;
   public final TextView unitView;
   public final ConstraintLayout rootLayout;
   public final TextView valueView;
   public final TextView titleView;

   static {
      DEFAULT_INDEX = 0;
   }

   /**
    * The label view is accepted but not stored; the other five views go into final fields.
    */
   public ResultHeaderBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView titleView, TextView labelView, TextView valueView, TextView unitView, ImageView iconView) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.titleView = titleView;
      this.valueView = valueView;
      this.unitView = unitView;
      this.iconView = iconView;
   }

   public abstract void setResultItem(LessonViewHolder.LessonItem item);
}
