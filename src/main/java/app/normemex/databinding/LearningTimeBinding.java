/*
 * Binds the learning-time card. Its only bound value is the title bar text, set from a string
 * resource when invalidateAll has run since the last pass. The other named views are found by id
 * and handed to the base class.
 */
package app.normemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.prideno.ecp.android.shared.ecp.view.training.CardTitleBarGravityCenterView;
import jp.studysapurienglish.everyday.R;

public class LearningTimeBinding extends LearningTimeBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen views found by id fill slots 2 to 15. Slot 0 is the ScrollView root and slot 1 is
    // the title bar, both found by binding tag, for 16 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.this_week_learning_time_hour_label_text_view, 2);
    sViewsWithIds.put(R.id.target_time_text_view, 3);
    sViewsWithIds.put(R.id.this_week_learning_time_hour_text_view, 4);
    sViewsWithIds.put(R.id.this_week_learning_time_hour_suffix_text_view, 5);
    sViewsWithIds.put(R.id.this_week_learning_time_minute_text_View, 6);
    sViewsWithIds.put(R.id.this_week_learning_time_minute_suffix_text_View, 7);
    sViewsWithIds.put(R.id.achieved_container, 8);
    sViewsWithIds.put(R.id.this_time_learning_time_hour_label_text_View, 9);
    sViewsWithIds.put(R.id.this_training_learning_time_second_suffix_text_view, 10);
    sViewsWithIds.put(R.id.this_training_learning_time_second_text_view, 11);
    sViewsWithIds.put(R.id.this_training_learning_time_minute_suffix_text_view, 12);
    sViewsWithIds.put(R.id.this_training_learning_time_minute_text_view, 13);
    sViewsWithIds.put(R.id.this_training_learning_time_hour_suffix_text_view, 14);
    sViewsWithIds.put(R.id.this_training_learning_time_hour_text_view, 15);
  }

  public final ScrollView mboundView0;

  public long dirtyFlags = -1;

  public LearningTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private LearningTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers follow sViewsWithIds. For example, the week hour text id maps to 4 and is
    // passed as weekHourText, while slot 5, its suffix, becomes weekHourSuffix.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (CardTitleBarGravityCenterView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    this.titleBar.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x1, so the title is rewritten once per invalidation and left
    // alone otherwise.
    if ((dirtyFlags & 0x1L) != 0) {
      // The string is looked up through the title bar's own resources, so it follows that view's
      // configuration.
      this.titleBar.setTitle(titleBar.getResources().getString(R.string.result_learning_time__card_title));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    // Sets the bit rather than ORing it in; with a single bit in use the result is the same.
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered (the local count is 0), so there is nothing to react
      // to.
      return false;
  }

}
