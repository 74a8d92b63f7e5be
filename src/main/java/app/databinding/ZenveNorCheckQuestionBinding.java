/*
 * Binding for a check-question panel that sets the visibility of three views from
 * LiveData<Integer> values read from the view model. It can register three LiveData observers in
 * local slots 0 to 2, which is why the count 3 is passed to the base. Each LiveData change sets
 * one dirty bit, setViewModel sets 0x8, and invalidateAll sets 0x10. executeBindings takes and
 * clears the flags under a lock. It then re-reads and re-registers only the LiveData whose own
 * bit, the view-model bit or the full bit is set, and applies each integer as a View visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionViewModel;
import jp.studysapurienglish.everyday.R;

public class ZenveNorCheckQuestionBinding extends CheckQuestionBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These IDs put nine views in slots 4 to 12; slots 1 to 3 are the expression-bound views and
    // slot 0 is the root, 13 slots in all.
    sViewsWithIds.put(R.id.title_text_view, 4);
    sViewsWithIds.put(R.id.close_button, 5);
    sViewsWithIds.put(R.id.title_border, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.view_pager, 8);
    sViewsWithIds.put(R.id.restart_listening_text_view, 9);
    sViewsWithIds.put(R.id.button_container, 10);
    sViewsWithIds.put(R.id.speed_control_button, 11);
    sViewsWithIds.put(R.id.ok_button, 12);
  }

  public ZenveNorCheckQuestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ZenveNorCheckQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable local fields, matching the three LiveData slots handled in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageButton) bindings[1]
        , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[12]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton) bindings[11]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
    // Tags are cleared on the root and on the three expression-bound views, the ones mapped
    // without IDs.
    this.frameContainer.setTag(null);
    this.soundButton.setTag(null);
    this.recordButton.setTag(null);
    this.recordContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; any other
    // slot is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgressVisibility((LiveData<Integer>) variable, fieldId);
      case 1 :
        return onChangeViewModelMediaSleep((LiveData<Integer>) variable, fieldId);
      case 2 :
        return onChangeViewModelFeedback((LiveData<Integer>) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgressVisibility(LiveData<Integer> ViewModelProgressVisibility, int fieldId) {
    // LiveData updates report fieldId 0, meaning the whole value changed; returning true makes the
    // base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMediaSleep(LiveData<Integer> ViewModelMediaSleep, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFeedback(LiveData<Integer> ViewModelFeedback, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ZenveNorTrainingItemCommentaryCheckQuestionViewModel viewModel = this.viewModel;
    int viewModelProgressVisibilityGetValue = 0;
    int viewModelMediaSleepGetValue = 0;
    int viewModelFeedbackGetValue = 0;

    // 0x1f is all five bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is 0x1 | 0x8 | 0x10, so this LiveData is re-read when its own value changed, the view
      // model was replaced or everything was invalidated. For example, after setViewModel the
      // flags hold 0x8, all three blocks run, and each one re-registers against the new view
      // model.
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData<Integer> viewModelProgressVisibility = null;
        if (viewModel != null) {
          // read viewModel.progressVisibility
          viewModelProgressVisibility = viewModel.getProgressVisibility();
        }
        // Registering slot 0 with the new LiveData replaces the previous observer, and null
        // removes it. safeUnbox then turns a null value into 0, which is View.VISIBLE.
        updateLiveDataRegistration(0, viewModelProgressVisibility);

        // read viewModel.progressVisibility.getValue()
        viewModelProgressVisibilityGetValue = safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
      }
      // 0x1a is 0x2 | 0x8 | 0x10.
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData<Integer> viewModelMediaSleep = null;
        if (viewModel != null) {
          // read viewModel.mediaSleep
          viewModelMediaSleep = viewModel.getPlayVisibility();
        }
        updateLiveDataRegistration(1, viewModelMediaSleep);

        // read viewModel.mediaSleep.getValue()
        viewModelMediaSleepGetValue = safeUnbox(viewModelMediaSleep != null ? viewModelMediaSleep.getValue() : null);
      }
      // 0x1c is 0x4 | 0x8 | 0x10.
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData<Integer> viewModelFeedback = null;
        if (viewModel != null) {
          // read viewModel.feedback
          viewModelFeedback = viewModel.getPauseVisibility();
        }
        updateLiveDataRegistration(2, viewModelFeedback);

        // read viewModel.feedback.getValue()
        viewModelFeedbackGetValue = safeUnbox(viewModelFeedback != null ? viewModelFeedback.getValue() : null);
      }
    }
    // Each setter uses the same mask as its read, so a view is touched only when its value was
    // just computed; otherwise the placeholder 0 would be applied as VISIBLE.
    if ((dirtyFlags & 0x1aL) != 0) {
      this.soundButton.setVisibility(viewModelMediaSleepGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.recordButton.setVisibility(viewModelFeedbackGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.recordContainer.setVisibility(viewModelProgressVisibilityGetValue);
    }
  }

  @Override
  public void setViewModel(@Nullable ZenveNorTrainingItemCommentaryCheckQuestionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 appears in all three read masks, so a new view model re-reads every LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone matches every mask, forcing a full read and apply. The constructor's call
      // replaces the initial all-bits value with this.
      this.mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): viewModel.progressVisibility
      flag 1 (0x2L): viewModel.mediaSleep
      flag 2 (0x4L): viewModel.feedback
      flag 3 (0x8L): viewModel
    flag mapping end*/
}
