/*
 * Sets the visibility of four sections from int fields of a SettingsViewModel.RegisterInfo model.
 * setProfileViewModel stores the model, sets dirty bit 0x1 and requests a rebind; executeBindings
 * copies and clears the flags, reads the four fields once and applies them. Nothing is registered
 * for observation, so onFieldChange always returns false, and later edits to those fields show
 * only after another setProfileViewModel or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.counseling.SettingsViewModel;
import jp.studysapurienglish.everyday.R;

public class ProfileDetailBinding extends ProfileBaseBinding {
  /**
   * Slots 5 to 9 of the bindings array are filled by view id; slots 0 to 4 come from binding tags
   * and are the only views written here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_container, 5);
    sViewsWithIds.put(R.id.member_info_container, 6);
    sViewsWithIds.put(R.id.password_container, 7);
    sViewsWithIds.put(R.id.mail_address_container, 8);
    sViewsWithIds.put(R.id.organization_profile_container, 9);
  }

  /**
   * Bit 0x1 marks a new model and 0x2 a full invalidation; the value is -1 until the constructor
   * calls invalidateAll.
   */
  public long mDirtyFlags = -1;

  public ProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots and no included layouts; the root LinearLayout is index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local slots, because neither the model nor its fields are observed.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[7]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[0]
        );
    // Only the tagged views, indexes 0 to 4, have tags to clear.
    this.nameSection.setTag(null);
    this.accountSection.setTag(null);
    this.privacySection.setTag(null);
    this.contactSection.setTag(null);
    this.headerSection.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, so a pending 0x1 is replaced; both bits fall under the 0x3
      // mask, so no update is lost.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setProfileViewModel(SettingsViewModel.RegisterInfo ProfileViewModel) {
    this.mProfileViewModel = ProfileViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int profileViewModelMPasswordRegisterStatusViewVisibility = 0;
    int profileViewModelMProfileNameRegisterStatusViewVisibility = 0;
    int profileViewModelMMailAddressRegisterStatusViewVisibility = 0;
    int profileViewModelMAccountAreaVisibility = 0;
    app.counseling.SettingsViewModel.RegisterInfo profileViewModel = mProfileViewModel;

    // 0x3 is either bit: flags of 0x1 after setProfileViewModel pass this check and the one below,
    // so all four sections are refreshed together.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model all four values stay 0, which setVisibility treats as View.VISIBLE.
        if (profileViewModel != null) {
          // read ProfileViewModel.mPasswordRegisterStatusViewVisibility
          profileViewModelMPasswordRegisterStatusViewVisibility = profileViewModel.mPasswordRegisterStatusViewVisibility;
          // read ProfileViewModel.mProfileNameRegisterStatusViewVisibility
          profileViewModelMProfileNameRegisterStatusViewVisibility = profileViewModel.mProfileNameRegisterStatusViewVisibility;
          // read ProfileViewModel.mMailAddressRegisterStatusViewVisibility
          profileViewModelMMailAddressRegisterStatusViewVisibility = profileViewModel.mMailAddressRegisterStatusViewVisibility;
          // read ProfileViewModel.mAccountAreaVisibility
          profileViewModelMAccountAreaVisibility = profileViewModel.mAccountAreaVisibility;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.nameSection.setVisibility(profileViewModelMProfileNameRegisterStatusViewVisibility);
      this.accountSection.setVisibility(profileViewModelMPasswordRegisterStatusViewVisibility);
      this.privacySection.setVisibility(profileViewModelMAccountAreaVisibility);
      this.contactSection.setVisibility(profileViewModelMMailAddressRegisterStatusViewVisibility);
    }
  }
}
