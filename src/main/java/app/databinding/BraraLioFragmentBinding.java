/*
 * Concrete binding for a ConstraintLayout screen that includes a progress-bar layout and passes
 * its view model down to that included binding. The constructor maps five views by index, hands
 * the list, button container and decide button to the base class, and links the include back to
 * this binding. Changes are tracked as bits in mDirtyFlags: setViewModel sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under a lock before it
 * binds. Pending checks, invalidation and the lifecycle owner are all forwarded to progressBar, so
 * the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel;
import jp.studysapurienglish.everyday.R;

public class BraraLioFragmentBinding extends BraraLioBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 (the root) includes view_progressbar_mvvm, and mapBindings puts that binding at index
    // 1; the size 5 matches the five slots the mapping fills.
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    INCLUDES.setIncludes(0, new String[]{"view_progressbar_mvvm"},new int[]{1},new int[]{R.layout.view_progressbar_mvvm});
    sViewsWithIds = new SparseIntArray();
    // Views with IDs but no expressions, mapped to indices 2 to 4, which the private constructor
    // casts in base-constructor order.
    sViewsWithIds.put(R.id.training_setting_recycler_view, 2);
    sViewsWithIds.put(R.id.button_container, 3);
    sViewsWithIds.put(R.id.decide_button, 4);
  }

  @NonNull
  public final ConstraintLayout root;

  public final ViewModelBinding progressBar;

  public BraraLioFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
  }
  private BraraLioFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.progressBar = (ViewModelBinding) bindings[1];
    if (this.progressBar != null) {
      this.progressBar.mContainingBinding = this;
    }
    this.root = (ConstraintLayout) bindings[0];
    // The root's tag is cleared and the view is then tagged with this binding under
    // R.id.dataBinding; invalidateAll then queues the first full bind.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a change that arrives while binding sets new
      // bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BraraLioViewModel viewModel = this.viewModel;

    // 0x3 matches a new view model (0x1) or a full invalidation (0x2); after construction the
    // flags are 0x2, so the first pass pushes the view model even if it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.progressBar.setViewModel(viewModel);
    }
    // Runs the include's pending bindings in this same pass, so the progress bar reflects the view
    // model at once.
    executeBindingsOn(this.progressBar);
  }

  @Override
  public void setViewModel(@Nullable BraraLioViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, because a full rebind covers every single-variable bit.
      mDirtyFlags = 0x2L;
    }
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
    super.setLifecycleOwner(lifecycle_owner);
    progressBar.setLifecycleOwner(lifecycle_owner);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

}
