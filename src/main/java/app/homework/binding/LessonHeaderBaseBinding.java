/*
 * Abstract base for the lesson header binding, holding the title, subtitle and counter text views
 * and the CurriculumViewHolder.Item that a subclass writes into them.
 */
package app.homework.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.homework.curriculum.CurriculumViewHolder;

public abstract class LessonHeaderBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public CurriculumViewHolder.Item lessonItem;
   public final TextView titleView;
   public final TextView counterView;
   public final TextView subtitleView;

   static {
      DEFAULT_INDEX = 0;
   }

   /**
    * The image view and guideline are accepted but not stored; only the three text views are kept.
    */
   public LessonHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrayImageView, TextView subtitleView, Guideline denominatorGuideline, TextView titleView, TextView counterView) {
      super(bindingComponent, root, localFieldCount);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.counterView = counterView;
   }

   public abstract void setLessonItem(CurriculumViewHolder.Item item);
}
