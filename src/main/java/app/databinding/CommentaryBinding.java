/*
 * Binds a layout to a CaldenixTrainingSttFrameCommentaryViewModel. The constructor maps nine view
 * slots, two of them included layouts, hands most of them to the base class and then marks
 * everything dirty. Setting the model, or a new value in the model's loadingLd LiveData, sets a
 * bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits under the
 * lock, shows loadingLd on the checkbox, passes the model to the progress include and then runs
 * both includes' pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel;
import jp.studysapurienglish.everyday.R;

/**
 * Binds a CaldenixTrainingSttFrameCommentaryViewModel and owns two included bindings, header
 * and progressBinding. Invalidation, the lifecycle owner and execution are all forwarded to both
 * of them.
 */
public class CommentaryBinding extends CompositionCommentaryBinding {

  /**
   * The progress layout included at slot 4 sits inside the view at slot 0, and the button
   * container included at slot 3 sits inside the view at slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0
        , new String[] {"view_progressbar_mvvm"}
        , new int[] {4}
        , new int[] {R.layout.view_progressbar_mvvm});
    sIncludes.setIncludes(1
        , new String[] {"view_commentary_bottom_button_container"}
        , new int[] {3}
        , new int[] {R.layout.view_commentary_bottom_button_container});
    // Views with ids but no binding expressions go to slots 5 to 8, which the constructor passes
    // straight to the base class.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bg_image_view, 5);
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.commentary_view, 7);
    sViewsWithIds.put(R.id.interact_animation_view, 8);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  public final ViewModelBinding progressBinding;

  /**
   * mapBindings fills an array of 9 slots from the view tags, the include table and the id table;
   * the private constructor then casts each slot to its view type.
   */
  public CommentaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CommentaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 covers field 0 (the header binding) and field 1 (the loadingLd
    // LiveData), the two ids that onFieldChange handles.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[5]
        , (app.databinding.ButtonGroupBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionCommentaryView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        );
    // Makes header a child of this binding, so a rebind request from header is routed through this
    // one.
    setContainedBinding(this.header);
    // Slots 0 to 2 were found through binding tags, so their tags are cleared once mapped; the
    // views in slots 5 to 8, found by id, are left alone.
    this.container.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBinding = (ViewModelBinding) bindings[4];
    setContainedBinding(this.progressBinding);
    this.checkBox.setTag(null);
    // Stores this binding on the root view, so a later lookup on the same root returns it instead
    // of binding again.
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-ones start value with 0x8, so the first executeBindings applies every
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is set only here, and it falls inside both masks in executeBindings (0xe and 0xc).
      // A full refresh therefore re-reads loadingLd and sends the model to progressBinding again.
      mDirtyFlags = 0x8L;
    }
    header.invalidateAll();
    progressBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks its own bits under the lock first; the included bindings are asked only when this
      // binding has nothing pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (progressBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 27 is accepted; any other id returns false, so the caller knows this
      // binding does not hold that variable.
      if (27 == variableId) {
        setModel((CaldenixTrainingSttFrameCommentaryViewModel) variable);
      }
      else {
        variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CaldenixTrainingSttFrameCommentaryViewModel Model) {
    this.model = Model;
    synchronized(this) {
      // Bit 0x4 marks a new model and lies in both 0xe and 0xc. The next executeBindings therefore
      // registers the new model's loadingLd and passes the model to progressBinding.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    // Schedules the rebind instead of running it now, so several setter calls before the next
    // frame lead to a single executeBindings.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    progressBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header binding and field 1 the model's loadingLd; any other id reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((app.databinding.ButtonGroupBinding) object, fieldId);
      case 1 :
        return onChangeModelLoadingLd((LiveData) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of all properties
  private boolean onChangeHeader(app.databinding.ButtonGroupBinding Header, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is in neither mask of executeBindings, so a header change updates none of this
          // binding's own views.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelLoadingLd(LiveData ModelLoadingLd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 lies in 0xe but not in 0xc. A new loadingLd value therefore updates only the
          // checkbox and does not send the model to progressBinding again.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step. A change that arrives during binding then
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean modelLoadingLdValue = null;
    CaldenixTrainingSttFrameCommentaryViewModel model = this.model;
    LiveData modelLoadingLd = null;
    boolean androidDataBindingViewDataBindingSafeUnboxModelLoadingLdValue = false;

    if ((dirtyFlags & 0xeL) != 0) {



        if (model != null) {
          // read model.loadingLd
          modelLoadingLd = model.loadingLd;
        }
        // Runs even when the LiveData is null, which drops the observer on any loadingLd
        // registered before; only the current model's LiveData is watched.
        updateLiveDataRegistration(1, modelLoadingLd);


        if (modelLoadingLd != null) {
          // read model.loadingLd.value
          modelLoadingLdValue = (java.lang.Boolean) modelLoadingLd.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingLd.value)
        androidDataBindingViewDataBindingSafeUnboxModelLoadingLdValue = safeUnbox(modelLoadingLdValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Passes the model, which may be null, to the progress include whenever bit 0x4 or bit 0x8
      // is set.
      this.progressBinding.setViewModel(model);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidDataBindingViewDataBindingSafeUnboxModelLoadingLdValue);
    }
    // The includes run their pending bindings after this binding's views are set, so
    // progressBinding applies the model just passed to it in the same pass.
    executeBindingsOn(header);
    executeBindingsOn(progressBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
