/*
 * Declares the typed binding for the not-submitted counseling sheet layout. It holds the layout
 * view found at inflation and the view model the layout reads, and leaves the setter to a concrete
 * subclass that records the model and schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.submitted.CounselingSheetNotSubmittedViewModel;

public abstract class CounselingSheetNotSubmittedBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX =  0;

  public final LinearLayout layout;

  /**
   * Set this through setCounselingViewModel so the change is flagged for rebinding; assigning the
   * field directly schedules nothing.
   */
  public CounselingSheetNotSubmittedViewModel counselingViewModel;

  public CounselingSheetNotSubmittedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public abstract void setCounselingViewModel(CounselingSheetNotSubmittedViewModel counselingViewModel);

    // Static factories for R.layout.fragment_counseling_sheet_not_submitted, as its callers use them.
    public static CounselingSheetNotSubmittedBinding bind(android.view.View view) {
        // The cast assumes the view was inflated from this layout, so the lookup yields a subclass
        // of this type.
        return (CounselingSheetNotSubmittedBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_counseling_sheet_not_submitted);
    }
}
