/*
 * Binds one exercise card from a HomeworkDetailViewHolder.Item. setExerciseItem stores the item
 * and sets dirty bit 0, invalidateAll sets bit 1, and executeBindings takes and clears both bits
 * under the object lock. When either bit was set, it reads every text, count and visibility from
 * the item in one pass and formats the two lesson counts. It then writes them into the card's
 * views and the count Group. Views are resolved once in the constructor into fifteen slots by
 * mapBindings.
 */
package app.homework.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.homework.curriculum.HomeworkDetailViewHolder;
import jp.studysapurienglish.everyday.R;

public class ExerciseCardBinding extends ExerciseCardBaseBinding {
   /**
    * Slots 11 to 14 come from these view IDs; slots 0 to 10 are resolved by mapBindings without an
    * entry here.
    */
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;
   public final Group countGroup;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      VIEW_IDS = viewIds;
      viewIds.put(R.id.denominator_start_guideline, 11);
      viewIds.put(R.id.name_border_view, 12);
      viewIds.put(R.id.author_icon_image_view, 13);
      viewIds.put(R.id.comment_border_view, 14);
   }

   public ExerciseCardBinding(androidx.databinding.DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 15, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   // Receives the views resolved from the layout before the superclass is constructed.
   private ExerciseCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      // The order of these casts fixes which slot becomes which view: slot 0, the root, becomes
      // commentContainer, and slot 5 later becomes the count Group. Renumbering the layout's slots
      // means changing these indices.
      super(component, root, 0, (ImageView)views[13], (TextView)views[9], (View)views[14], (TextView)views[10], (LinearLayout)views[0], (RecyclerView)views[8], (TextView)views[4], (Guideline)views[11], (TextView)views[7], (TextView)views[6], (ImageView)views[1], (View)views[12], (TextView)views[2], (TextView)views[3]);
      this.dirtyFlags = -1L;
      this.nameView.setTag(null);
      this.authorView.setTag(null);
      this.commentContainer.setTag(null);
      this.listView.setTag(null);
      this.lessonTitleView.setTag(null);
      this.lessonCounterView.setTag(null);
      this.lessonNumberView.setTag(null);
      this.iconView.setTag(null);
      Group group = (Group)views[5];
      this.countGroup = group;
      group.setTag(null);
      this.progressLabelView.setTag(null);
      this.doneView.setTag(null);
      // Stores the binding on its root view under R.id.dataBinding so it can be looked up from
      // that view; invalidateAll then schedules the first full bind.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setExerciseItem(HomeworkDetailViewHolder.Item item) {
      this.exerciseItem = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(13);
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      HomeworkDetailViewHolder.Item item = this.exerciseItem;
      long changed = dirty & 3L;
      int listVisibility = 0;
      int iconVisibility = 0;
      int lessonTitleVisibility = 0;
      int countVisibility = 0;
      String name = null;
      String author = null;
      String lessonTitle = null;
      String doneLabel = null;
      String progressLabel = null;
      String counterText = null;
      String unitText = null;
      // A null item still yields text for both counters. Both counts stay 0, so lessonCounterView
      // shows "0" and lessonNumberView the unit string formatted with 0, while the other texts are
      // null and every visibility is 0, View.VISIBLE.
      if(changed != 0L) {
         int counter = 0;
         int unitCount = 0;
         if(item != null) {
            // The deadline text goes into lessonTitleView, the comment into doneView and the
            // period into progressLabelView.
            lessonTitle = item.getDeadline();
            listVisibility = item.getCurriculaVisibility();
            author = item.getAuthorName();
            counter = item.getMasterLessonNum();
            unitCount = item.getTotalLessonNum();
            iconVisibility = item.getMasterImageVisibility();
            doneLabel = item.getComment();
            progressLabel = item.getPeriod();
            lessonTitleVisibility = item.getDeadlineVisibility();
            countVisibility = item.getLessonNumVisibility();
            name = item.getName();
         }

         // With 3 mastered and 10 total lessons, lessonCounterView gets "3" and lessonNumberView
         // gets homework_detail__lesson_unit formatted with 10. That string is read through
         // lessonNumberView's resources.
         counterText = Integer.toString(counter);
         unitText = this.lessonNumberView.getResources().getString(R.string.homework_detail__lesson_unit, Integer.valueOf(unitCount));
      }

      if(changed != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, author);
         this.listView.setVisibility(listVisibility);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonTitleView, lessonTitle);
         this.lessonTitleView.setVisibility(lessonTitleVisibility);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonCounterView, counterText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNumberView, unitText);
         this.iconView.setVisibility(iconVisibility);
         // The visibility is set on the Group, so every view the Group references takes it
         // together.
         this.countGroup.setVisibility(countVisibility);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressLabelView, progressLabel);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneView, doneLabel);
      }
   }
}
