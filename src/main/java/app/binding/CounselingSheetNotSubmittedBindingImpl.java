/*
 * Concrete binding that shows or hides the not-submitted container according to the view model's
 * button-visibility LiveData. Setting the view model, a LiveData change or invalidateAll each set
 * a bit in dirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-registers the LiveData observer and copies its integer value into the container's visibility.
 * Bit 1 is the LiveData, bit 2 the view model and bit 4 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.submitted.CounselingSheetNotSubmittedViewModel;
import jp.studysapurienglish.everyday.R;

public class CounselingSheetNotSubmittedBindingImpl extends CounselingSheetNotSubmittedBinding
     {

  /**
   * Views found by id rather than by layout tags; notSubmittedButton goes to slot 1, which the
   * base constructor takes as its layout field.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notSubmittedButton, 1);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
   */
  public long dirtyFlags = -1L;
  public final RelativeLayout notSubmittedContainer;
  public CounselingSheetNotSubmittedBindingImpl(
      DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills a 2-slot array: slot 0 is the tagged container and slot 1 the view from
    // sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private CounselingSheetNotSubmittedBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, slot 0, for the visibility LiveData watched through
    // updateLiveDataRegistration.
    super(bindingComponent, root, 1,
        (LinearLayout) bindings[1]);
    this.notSubmittedContainer = (RelativeLayout) bindings[0];
    // Clears the tag mapBindings used to find the container.
    this.notSubmittedContainer.setTag(null);
    // Lets a binding lookup on the root view return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeCounselingViewModelButtonVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCounselingViewModelButtonVisibility(androidx.lifecycle.MutableLiveData counselingViewModelButtonVisibility, int fieldId) {
    // LiveData changes are reported with field id 0; any other id is ignored and causes no rebind.
    switch(fieldId) {
      case 0 : {
        synchronized(this) {
            // Marks only the LiveData bit; returning true makes the base class request a rebind.
            dirtyFlags |= 1L;
        }
        return true;
      }
      default : {
        return false;
      }
    }
  }

  @Override
  public void setCounselingViewModel(CounselingSheetNotSubmittedViewModel counselingViewModel) {
    this.counselingViewModel = counselingViewModel;
    synchronized(this) {
        dirtyFlags |= 2L;
    }
    // Notifies property-change listeners on this binding before the rebind is requested.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal;
    // Reads and clears the flags under the same lock the setters use, so a change arriving during
    // binding sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlagsLocal = dirtyFlags;
        dirtyFlags = 0L;
    }
    int counselingViewModelButtonVisibilityGetValue = 0;
    CounselingSheetNotSubmittedViewModel counselingViewModel = this.counselingViewModel;
    LiveData counselingViewModelButtonVisibility = null;

    // Mask 7 covers all three bits, so any pending cause re-reads the LiveData; for example
    // setCounselingViewModel leaves 2, and 2 & 7 = 2 passes.
    if ((dirtyFlagsLocal & 7L) != 0) {



        if (counselingViewModel != null) {
          // read counselingViewModel.buttonVisibility
          counselingViewModelButtonVisibility = counselingViewModel.getButtonVisibility();
        }
        // Moves the observer to the current LiveData, or drops it when the model is null, so later
        // changes arrive through onFieldChange as local field 0.
        updateLiveDataRegistration(0, counselingViewModelButtonVisibility);


        // read ViewDataBinding.safeUnbox(counselingViewModelButtonVisibility.getValue())
        counselingViewModelButtonVisibilityGetValue = ViewDataBinding.safeUnbox(counselingViewModelButtonVisibility != null ? (Integer) counselingViewModelButtonVisibility.getValue() : null);
    }
    if ((dirtyFlagsLocal & 7L) != 0) {

        // safeUnbox turns a null model, LiveData or value into 0, which is View.VISIBLE, so the
        // container is shown until a value arrives.
        this.notSubmittedContainer.setVisibility(counselingViewModelButtonVisibilityGetValue);
    }
  }

}
