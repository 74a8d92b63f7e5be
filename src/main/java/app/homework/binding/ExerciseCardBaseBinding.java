/*
 * Abstract base for the exercise card binding. It holds the ten views the card updates and the
 * HomeworkDetailViewHolder.Item whose data a subclass writes into them when its bindings run. The
 * static inflate factory builds a binding from the view_homework_detail layout with no binding
 * component.
 */
package app.homework.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.homework.curriculum.HomeworkDetailViewHolder;

public abstract class ExerciseCardBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public final TextView authorView;
   /**
    * Set through setExerciseItem, which also schedules a rebind. When it is null,
    * ExerciseCardBinding shows null texts, zero counts and visible views.
    */
   public HomeworkDetailViewHolder.Item exerciseItem;
   public final LinearLayout commentContainer;
   public final TextView lessonTitleView;
   public final RecyclerView listView;
   public final TextView nameView;
   public final TextView doneView;
   public final TextView lessonCounterView;
   public final ImageView iconView;
   public final TextView lessonNumberView;
   public final TextView progressLabelView;

   static {
      DEFAULT_INDEX = 0;
   }

   /**
    * The author icon, the two border views and the guideline are accepted but not stored; only the
    * other ten views go into final fields.
    */
   public ExerciseCardBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView authorIconView, TextView nameView, View commentBorderView, TextView authorView, LinearLayout commentContainer, RecyclerView listView, TextView lessonTitleView, Guideline denominatorGuideline, TextView lessonCounterView, TextView lessonNumberView, ImageView iconView, View nameBorderView, TextView progressLabelView, TextView doneView) {
      super(bindingComponent, root, localFieldCount);
      this.nameView = nameView;
      this.authorView = authorView;
      this.commentContainer = commentContainer;
      this.listView = listView;
      this.lessonTitleView = lessonTitleView;
      this.lessonCounterView = lessonCounterView;
      this.lessonNumberView = lessonNumberView;
      this.iconView = iconView;
      this.progressLabelView = progressLabelView;
      this.doneView = doneView;
   }

   public abstract void setExerciseItem(HomeworkDetailViewHolder.Item item);

    // Static factories for R.layout.view_homework_detail, as its callers use them.
    public static ExerciseCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as LayoutInflater does.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_homework_detail, root, attachToRoot, null);
    }
}
