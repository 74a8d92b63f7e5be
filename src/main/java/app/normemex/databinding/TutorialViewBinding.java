/*
 * Supplies the tutorial dialog's views to the base class. The root is the
 * AudioCollectionTutorialView itself, and the balloon, title and arrow views are found by id. No
 * values are bound, so the dirty flag only records a pending invalidateAll until executeBindings
 * clears it.
 */
package app.normemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.tutorial.AudioCollectionTutorialView;
import jp.studysapurienglish.everyday.R;

public class TutorialViewBinding extends TutorialBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.balloon_view, 1);
    sViewsWithIds.put(R.id.title_text_view, 2);
    sViewsWithIds.put(R.id.arrow_view, 3);
  }

  public long dirtyFlags = -1;

  public TutorialViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three views mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TutorialViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes tutorialView, and slot 1, the balloon view, becomes container.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (LinearLayout) bindings[1]
        , (AudioCollectionTutorialView) bindings[0]
        , (TextView) bindings[2]
        );
    this.tutorialView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass; hasPendingBindings then returns false.
      dirtyFlags = 0;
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
      synchronized (this) {
        dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

}
