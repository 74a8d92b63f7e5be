/*
 * Concrete binding that copies seven LiveData values of the organization profile view model into
 * three texts and four visibilities. Each LiveData has its own local field and dirty bit, from 1
 * to 64; setting the view model adds 128 and invalidateAll sets 256. onFieldChange and
 * setOrganizationViewModel mark bits and request a rebind. executeBindings takes and clears the
 * bits, then guards each view with a mask of its own bit plus 128 and 256, so one LiveData change
 * refreshes only its view while a new model or full invalidation refreshes all.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.userpresentation.ui.profile.organization.OrganizationProfileViewModel;
import jp.studysapurienglish.everyday.R;

public class OrganizationProfileBindingImpl extends OrganizationProfileBinding {

  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with 256.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout profileLayout;
  public final LinearLayout nameLayout;
  public final TextView nameText;
  public final LinearLayout schoolLayout;
  public final TextView schoolText;
  public final LinearLayout gradeLayout;
  public final TextView gradeText;
  public OrganizationProfileBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Eight slots, all found by layout tags, since neither included layouts nor an id map is
    // given.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }
  private OrganizationProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Seven local fields, one per observed LiveData, numbered as in onFieldChange; slot 7, the
    // info layout, goes to the base class.
    super(bindingComponent, root, 7,
        (RelativeLayout) bindings[7]);
    this.profileLayout = (ConstraintLayout) bindings[0];
    // Each setTag(null) clears the tag mapBindings used to locate that view.
    this.profileLayout.setTag(null);
    this.nameLayout = (LinearLayout) bindings[1];
    this.nameLayout.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.schoolLayout = (LinearLayout) bindings[3];
    this.schoolLayout.setTag(null);
    this.schoolText = (TextView) bindings[4];
    this.schoolText.setTag(null);
    this.gradeLayout = (LinearLayout) bindings[5];
    this.gradeLayout.setTag(null);
    this.gradeText = (TextView) bindings[6];
    this.gradeText.setTag(null);
    this.infoLayout.setTag(null);
    // Lets a binding lookup on the root view return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 256L;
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
    // Local field ids follow the updateLiveDataRegistration calls in executeBindings: 0 school
    // visibility, 1 school name, 2 grade name, 3 name visibility, 4 name, 5 progress visibility, 6
    // grade visibility.
    switch(localFieldId) {
      case 0 :
        return onChangeOrganizationViewModelSchoolVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeOrganizationViewModelSchoolName((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeOrganizationViewModelGradeName((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeOrganizationViewModelNameVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeOrganizationViewModelName((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 5 :
        return onChangeOrganizationViewModelProgressVisibility((LiveData<Integer>) object, fieldId);
      case 6 :
        return onChangeOrganizationViewModelGradeVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOrganizationViewModelSchoolVisibility(androidx.lifecycle.MutableLiveData organizationViewModelSchoolVisibility, int fieldId) {
    // LiveData changes arrive with field id 0; other ids are ignored and no rebind follows, the
    // same in every handler below.
    switch(fieldId) {
      case 0 : {
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        return true;
      }
      default : {
        return false;
      }
    }
  }

  private boolean onChangeOrganizationViewModelSchoolName(androidx.lifecycle.MutableLiveData organizationViewModelSchoolName, int fieldId) {
    switch(fieldId) {
      case 0 : {
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        return true;
      }
      default : {
        return false;
      }
    }
  }

  private boolean onChangeOrganizationViewModelGradeName(androidx.lifecycle.MutableLiveData organizationViewModelGradeName, int fieldId) {
    switch(fieldId) {
      case 0 : {
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        return true;
      }
      default : {
        return false;
      }
    }
  }

  private boolean onChangeOrganizationViewModelNameVisibility(androidx.lifecycle.MutableLiveData organizationViewModelNameVisibility, int fieldId) {
    switch(fieldId) {
      case 0 : {
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        return true;
      }
      default : {
        return false;
      }
    }
  }

  private boolean onChangeOrganizationViewModelName(androidx.lifecycle.MutableLiveData organizationViewModelName, int fieldId) {
    switch(fieldId) {
      case 0 : {
        synchronized(this) {
            dirtyFlags |= 16L;
        }
        return true;
      }
      default : {
        return false;
      }
    }
  }

  private boolean onChangeOrganizationViewModelProgressVisibility(LiveData<Integer> organizationViewModelProgressVisibility, int fieldId) {
    switch(fieldId) {
      case 0 : {
        synchronized(this) {
            dirtyFlags |= 32L;
        }
        return true;
      }
      default : {
        return false;
      }
    }
  }

  private boolean onChangeOrganizationViewModelGradeVisibility(androidx.lifecycle.MutableLiveData organizationViewModelGradeVisibility, int fieldId) {
    switch(fieldId) {
      case 0 : {
        synchronized(this) {
            dirtyFlags |= 64L;
        }
        return true;
      }
      default : {
        return false;
      }
    }
  }

  @Override
  public void setOrganizationViewModel(OrganizationProfileViewModel organizationViewModel) {
    this.organizationViewModel = organizationViewModel;
    synchronized(this) {
        // Bit 128 is part of every mask in executeBindings, so a new model re-reads and
        // re-registers all seven LiveData.
        dirtyFlags |= 128L;
    }
    // Notifies property-change listeners on this binding before requesting the rebind.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal;
    // Snapshot and clear under the lock, so bits set while binding are handled by the next pass.
    synchronized(this) {
        dirtyFlagsLocal = dirtyFlags;
        dirtyFlags = 0L;
    }
    int organizationViewModelSchoolVisibilityGetValue = 0;
    String organizationViewModelSchoolNameGetValue = null;
    String organizationViewModelGradeNameGetValue = null;
    int organizationViewModelNameVisibilityGetValue = 0;
    int organizationViewModelProgressVisibilityGetValue = 0;
    String organizationViewModelNameGetValue = null;
    OrganizationProfileViewModel organizationViewModel = this.organizationViewModel;
    int organizationViewModelGradeVisibilityGetValue = 0;
    LiveData organizationViewModelSchoolVisibility = null;
    LiveData organizationViewModelSchoolName = null;
    LiveData organizationViewModelGradeVisibility = null;
    LiveData organizationViewModelNameVisibility = null;
    LiveData organizationViewModelGradeName = null;
    LiveData organizationViewModelName = null;
    LiveData<Integer> organizationViewModelProgressVisibility = null;

    // 511 is bits 1 through 256 together, so all reads are skipped only when nothing is pending.
    if ((dirtyFlagsLocal & 511L) != 0) {


        // 385 = 256 + 128 + 1: a full invalidation, a new model or a change in local field 0.
        if ((dirtyFlagsLocal & 385L) != 0) {

                // Field 0 is filled from getExpiresAtVisibility, whose value later sets the school
                // layout's visibility.
                if (organizationViewModel != null) {
                  // read organizationViewModel.schoolVisibility
                  organizationViewModelSchoolVisibility = organizationViewModel.getExpiresAtVisibility();
                }
                // With a null model this passes null and drops the observer on field 0; otherwise
                // the current LiveData is observed in place of any earlier one.
                updateLiveDataRegistration(0, organizationViewModelSchoolVisibility);


                // read ViewDataBinding.safeUnbox(organizationViewModel.schoolVisibility.getValue())
                organizationViewModelSchoolVisibilityGetValue = ViewDataBinding.safeUnbox(organizationViewModelSchoolVisibility != null ? (Integer) organizationViewModelSchoolVisibility.getValue() : null);
        }
        // 386 = 256 + 128 + 2; the school text comes from getExpiresAt.
        if ((dirtyFlagsLocal & 386L) != 0) {
            if (organizationViewModel != null) {
              // read organizationViewModel.schoolName
              organizationViewModelSchoolName = organizationViewModel.getExpiresAt();
            }
            updateLiveDataRegistration(1, organizationViewModelSchoolName);


            // A null LiveData leaves the text null, which setText shows as empty.
            if (organizationViewModelSchoolName != null) {
              // read organizationViewModel.schoolName.getValue()
              organizationViewModelSchoolNameGetValue = (java.lang.String) organizationViewModelSchoolName.getValue();
            }
        }
        // 388 adds bit 4; the grade text comes from getMemberCode.
        if ((dirtyFlagsLocal & 388L) != 0) {
            if (organizationViewModel != null) {
              // read organizationViewModel.gradeName
              organizationViewModelGradeName = organizationViewModel.getMemberCode();
            }
            updateLiveDataRegistration(2, organizationViewModelGradeName);


            if (organizationViewModelGradeName != null) {
              // read organizationViewModel.gradeName.getValue()
              organizationViewModelGradeNameGetValue = (java.lang.String) organizationViewModelGradeName.getValue();
            }
        }
        // 392 adds bit 8; the name layout's visibility comes from getContentVisibility.
        if ((dirtyFlagsLocal & 392L) != 0) {
            if (organizationViewModel != null) {
              // read organizationViewModel.nameVisibility
              organizationViewModelNameVisibility = organizationViewModel.getContentVisibility();
            }
            updateLiveDataRegistration(3, organizationViewModelNameVisibility);


            // read ViewDataBinding.safeUnbox(organizationViewModel.nameVisibility.getValue())
            organizationViewModelNameVisibilityGetValue = ViewDataBinding.safeUnbox(organizationViewModelNameVisibility != null ? (Integer) organizationViewModelNameVisibility.getValue() : null);
        }
        // 400 adds bit 16 for the name text from getName; a name change sets only 16, and since 16
        // & 400 = 16 but 16 & 392 = 0, only nameText is rewritten below.
        if ((dirtyFlagsLocal & 400L) != 0) {
            if (organizationViewModel != null) {
              // read organizationViewModel.name
              organizationViewModelName = organizationViewModel.getName();
            }
            updateLiveDataRegistration(4, organizationViewModelName);


            if (organizationViewModelName != null) {
              // read organizationViewModel.name.getValue()
              organizationViewModelNameGetValue = (java.lang.String) organizationViewModelName.getValue();
            }
        }
        // 416 adds bit 32; getProgressVisibility drives the info layout's visibility.
        if ((dirtyFlagsLocal & 416L) != 0) {
            if (organizationViewModel != null) {
              // read organizationViewModel.progressVisibility
              organizationViewModelProgressVisibility = organizationViewModel.getProgressVisibility();
            }
            updateLiveDataRegistration(5, organizationViewModelProgressVisibility);


            // read ViewDataBinding.safeUnbox(organizationViewModel.progressVisibility.getValue())
            organizationViewModelProgressVisibilityGetValue = ViewDataBinding.safeUnbox(organizationViewModelProgressVisibility != null ? organizationViewModelProgressVisibility.getValue() : null);
        }
        // 448 adds bit 64; the grade layout's visibility comes from getMemberCodeVisibility.
        if ((dirtyFlagsLocal & 448L) != 0) {
            if (organizationViewModel != null) {
              // read organizationViewModel.gradeVisibility
              organizationViewModelGradeVisibility = organizationViewModel.getMemberCodeVisibility();
            }
            updateLiveDataRegistration(6, organizationViewModelGradeVisibility);


            // read ViewDataBinding.safeUnbox(organizationViewModel.gradeVisibility.getValue())
            organizationViewModelGradeVisibilityGetValue = ViewDataBinding.safeUnbox(organizationViewModelGradeVisibility != null ? (Integer) organizationViewModelGradeVisibility.getValue() : null);
        }
    }
    // Writes use the same masks as the reads, so a view is touched only when its value was just
    // re-read.
    if ((dirtyFlagsLocal & 392L) != 0) {

        // A null model, LiveData or value unboxes to 0, View.VISIBLE, so the layout is shown by
        // default.
        this.nameLayout.setVisibility(((int) organizationViewModelNameVisibilityGetValue));
    }
    if ((dirtyFlagsLocal & 400L) != 0) {

        // TextViewBindingAdapter.setText skips the write when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, organizationViewModelNameGetValue);
    }
    if ((dirtyFlagsLocal & 385L) != 0) {

        this.schoolLayout.setVisibility(((int) organizationViewModelSchoolVisibilityGetValue));
    }
    if ((dirtyFlagsLocal & 386L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolText, organizationViewModelSchoolNameGetValue);
    }
    if ((dirtyFlagsLocal & 448L) != 0) {

        this.gradeLayout.setVisibility(organizationViewModelGradeVisibilityGetValue);
    }
    if ((dirtyFlagsLocal & 388L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, organizationViewModelGradeNameGetValue);
    }
    if ((dirtyFlagsLocal & 416L) != 0) {

        // The info layout's visibility follows the progress LiveData rather than the content
        // visibility.
        this.infoLayout.setVisibility(organizationViewModelProgressVisibilityGetValue);
    }
  }

}
