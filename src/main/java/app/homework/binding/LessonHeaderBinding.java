/*
 * Binds a lesson header from a CurriculumViewHolder.Item. setLessonItem stores the item and sets
 * dirty bit 0, and invalidateAll sets bit 1. executeBindings takes and clears the bits under the
 * object lock before writing the item's name and lesson counts into three text views. The
 * constructor resolves six view slots and ends with invalidateAll, so the first pass binds
 * everything.
 */
package app.homework.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.homework.curriculum.CurriculumViewHolder;
import jp.studysapurienglish.everyday.R;

public class LessonHeaderBinding extends LessonHeaderBaseBinding {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      VIEW_IDS = viewIds;
      // Slots 4 and 5 come from these IDs; slots 0 to 3, with 0 the root ConstraintLayout, are
      // resolved by mapBindings without an entry here.
      viewIds.put(R.id.denominator_start_guideline, 4);
      viewIds.put(R.id.array_image_view, 5);
   }

   public LessonHeaderBinding(androidx.databinding.DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 6, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   // Receives the views resolved from the layout before the superclass is constructed.
   private LessonHeaderBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      // Slot 1 becomes subtitleView, slot 2 titleView and slot 3 counterView; the argument order
      // must follow the base constructor's parameters.
      super(component, root, 0, (ImageView)views[5], (TextView)views[1], (Guideline)views[4], (TextView)views[2], (TextView)views[3]);
      this.dirtyFlags = -1L;
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.counterView.setTag(null);
      ConstraintLayout layout = (ConstraintLayout)views[0];
      this.rootLayout = layout;
      layout.setTag(null);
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
   public void setLessonItem(CurriculumViewHolder.Item item) {
      this.lessonItem = item;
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

      CurriculumViewHolder.Item item = this.lessonItem;
      long changed = 3L & dirty;
      String name = null;
      String countText;
      String unitText;
      if(changed != 0L) {
         int unitCount;
         int count;
         // A null item leaves the name null and both counts 0, so titleView shows "0" and
         // counterView the unit string formatted with 0.
         if(item != null) {
            unitCount = item.getTotalLessonNum();
            name = item.getName();
            count = item.getMasterLessonNum();
         } else {
            name = null;
            unitCount = 0;
            count = 0;
         }

         // With 5 mastered of 12 lessons, titleView shows "5" and counterView shows
         // homework_detail__lesson_unit formatted with 12. The mastered count goes to titleView,
         // not to counterView.
         unitText = this.counterView.getResources().getString(R.string.homework_detail__lesson_unit, Integer.valueOf(unitCount));
         countText = Integer.toString(count);
      } else {
         countText = null;
         unitText = null;
      }

      if(changed != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, name);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, countText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterView, unitText);
      }
   }
}
