/*
 * Binds a summary item to its row. The constructor maps eight view slots and marks everything
 * dirty, and setItem stores the item and flags it. executeBindings takes and clears the flags
 * under the lock, reads the item's getters, formats the lesson counts and writes text and
 * visibility into the views. The dirty flags are the state shared between callers and the binding
 * pass, so each access to them locks on this.
 */
package app.homework.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.homework.summary2.SummaryItemHolder;
import jp.studysapurienglish.everyday.R;

public class SummaryBindingImpl extends AbstractSummaryBinding {

  // views
  public final androidx.constraintlayout.widget.Group detailGroup;

  // bit 0x1: item changed, bit 0x2: full rebind requested
  public long dirtyFlags = -1;

  public SummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Collects the view tree into eight slots, 0 to 7, with no id-to-slot table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  private SummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 root, 3 titleView, 4 statusIcon, 6 numberView, 1 subtitleView, 2
    // descriptionView, 7 totalLessonsView. Slot 5 is the detail group assigned below.
    super(bindingComponent, root, 0,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
    );
    this.root.setTag(null);
    this.titleView.setTag(null);
    this.statusIcon.setTag(null);
    this.numberView.setTag(null);
    this.detailGroup = (androidx.constraintlayout.widget.Group) bindings[5];
    this.detailGroup.setTag(null);
    this.subtitleView.setTag(null);
    this.descriptionView.setTag(null);
    this.totalLessonsView.setTag(null);

    // Registering the binding on the root lets later lookups on this view return this same
    // instance.
    root.setTag(R.id.dataBinding, this);

    // Marks everything dirty so that the first pass fills all views before any item is set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields tracked, a field change never requests a rebind.
    return false;
  }

  @Override
  public void setItem(SummaryItemHolder.SummaryItem Item) {
    this.mItem = Item;
    synchronized (this) {
      // Adds only the item bit and keeps any full-rebind bit that is still pending.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a later setItem schedules its own pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SummaryItemHolder.SummaryItem item = this.mItem;
    java.lang.String itemTotalLessonsViewResourcesStringHomeworkSummaryListSummaryTotalLessonsNum = null;
    int itemMasterVisibility = 0;
    java.lang.String itemDeadlineText = null;
    int itemTotalLessonNum = 0;
    java.lang.String itemMasterLessonNumString = null;
    java.lang.String itemPeriod = null;
    java.lang.String itemTitle = null;
    int itemDeadlineVisibility = 0;
    int itemMasterLessonNum = 0;
    int itemVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {


      // With a null item, every local keeps its default: null texts, 0 counts and visibility 0,
      // which is View.VISIBLE.
      if (item != null) {
        // read item.deadlineText
        itemDeadlineText = item.getDeadlineText();
        // read item.masterVisibility
        itemMasterVisibility = item.getMasterVisibility();
        // read item.totalLessonNum
        itemTotalLessonNum = item.getTotalLessonNum();
        // read item.period
        itemPeriod = item.getPeriod();
        // read item.title
        itemTitle = item.getName();
        // read item.deadlineVisibility
        itemDeadlineVisibility = item.getDeadlineVisibility();
        // read item.masterLessonNum
        itemMasterLessonNum = item.getMasterLessonNum();
        // read item.visibility
        itemVisibility = item.getVisibility();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Derived outside the null check, so a null item still yields text. For example,
      // masterLessonNum 3 gives "3" and 0 gives "0". The total line is the string resource
      // formatted with the lesson total, for example 12.
      itemMasterLessonNumString = Integer.toString(itemMasterLessonNum);

      itemTotalLessonsViewResourcesStringHomeworkSummaryListSummaryTotalLessonsNum = this.totalLessonsView.getResources().getString(R.string.homework_summary_list__summary__total_lessons_num, itemTotalLessonNum);
    }
    // Writes every bound view on each pass. The deadline text goes to titleView and the name goes
    // to subtitleView.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemDeadlineText);
      this.titleView.setVisibility(itemDeadlineVisibility);
      this.statusIcon.setVisibility(itemMasterVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, itemMasterLessonNumString);
      this.detailGroup.setVisibility(itemVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemPeriod);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLessonsView, itemTotalLessonsViewResourcesStringHomeworkSummaryListSummaryTotalLessonsNum);
    }
  }
}
