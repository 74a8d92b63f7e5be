/*
 * Binds a curriculum icon row to a NextCurriculumItem. setViewModel stores the item, sets a dirty
 * bit and requests a rebind. The data binding library then calls executeBindings, which copies the
 * item's name into the text view and its icon view model into the icon view. The dirtyFlags field,
 * read and written only inside synchronized blocks, carries the pending changes from the setters
 * to the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.course.curriculum.LessonGroupAndLessonViewHolderItem.NextCurriculumItem;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;
import jp.studysapurienglish.everyday.R;

public class CurriculumIconBinding extends ViewNextCurriculumBinding {

  /**
   * Maps the two container IDs to their slots in the array built by mapBindings; slots 0 to 2 are
   * located by the library without this map.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  // bindings
  public long dirtyFlags = -1L;
  public final RelativeLayout rootLayout;

  static {
    viewIdToIndex.put(R.id.title_container, 3);
    viewIdToIndex.put(R.id.curriculum_container, 4);
  }

  public CurriculumIconBinding(DataBindingComponent bindingComponent, View root) {
    // The count 5 sizes the bindings array: index 0 is the root, 1 and 2 the icon and text views,
    // and 3 and 4 the containers mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    root.setTag(R.id.dataBinding, this);
    // Sets a pending bit so the first binding pass runs even before any view model is set.
    invalidateAll();
  }

  private CurriculumIconBinding(Object _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, 0, (RelativeLayout) bindings[4],
          (TextView) bindings[2], (CurriculumIconView) bindings[1],
          (FrameLayout) bindings[3]);
    this.textView.setTag(null);
    this.iconView.setTag(null);
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
  }

  @Override
  public void executeBindings() {
    // 定義済のdirtyFlagsを取得してdirtyFlags本体を0リセット
    // Retrieve the dirty flags and reset them to zero.
    long dirtyFlags;
    // Reading and clearing the flags under one lock means a setViewModel call racing with this
    // pass is either seen now or left set for the next pass.
    synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0; }

    NextCurriculumItem viewModel = this.viewModel;

    // dirtyFlagsの値に応じてicon画像, テキストを差し替える
    // Bind the icon view model and name.
    String nameStr = null;
    CurriculumIconViewModel curriculumIconViewModel = null;
    // Mask 3 covers bit 0 from setViewModel and bit 1 from invalidateAll. For example, flags 1
    // gives 1 & 3 = 1, so both views rebind; with a null item both views receive null.
    if ((dirtyFlags & 3L) != 0) {
      if (viewModel != null) {
        curriculumIconViewModel = viewModel.getIconViewModel();
        nameStr = viewModel.getName();
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, nameStr);
      this.iconView.setIconViewModel(curriculumIconViewModel);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) { return true; }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs, replacing any earlier bit, but 2 still falls inside the mask 3
    // tested in executeBindings.
    synchronized (this) { dirtyFlags = 2; }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId , Object object, int fieldId ) {
    return false;
  }

  @Override
  public void setViewModel(NextCurriculumItem viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0b1L; }
    notifyPropertyChanged(13);
    requestRebind();
  }
}
