/*
 * Applies two visibility values from a SettingsViewModel.ServiceSetting model to two rows.
 * setSettingsViewModel sets bit 0x1 and requests a rebind; executeBindings copies and clears the
 * flags under the lock, calls the two getters once and writes both rows. Nothing is observed, so a
 * later change inside the model shows only after another setSettingsViewModel or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.counseling.SettingsViewModel;
import jp.studysapurienglish.everyday.R;

public class ViewSettingsServiceSettingBindingImpl extends ViewSettingsServiceSettingBinding {
  /**
   * Rows found by id go to slots 3 to 5; slots 0 to 2 are the tagged header, notification and
   * sound views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgm_container, 3);
    sViewsWithIds.put(R.id.reminder_settings_container, 4);
    sViewsWithIds.put(R.id.download_data_container, 5);
  }

  /**
   * 0x1 marks a new model and 0x2 a full invalidation; the value is -1 until the constructor's
   * invalidateAll.
   */
  public long mDirtyFlags = -1;

  public ViewSettingsServiceSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots and no included layouts; index 0 is the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ViewSettingsServiceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[4]
        );
    this.notificationSection.setTag(null);
    this.headerSection.setTag(null);
    this.soundSection.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setSettingsViewModel(SettingsViewModel.ServiceSetting SettingsViewModel) {
    this.mSettingsViewModel = SettingsViewModel;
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
    int settingsViewModelVisibilityAreaOfCategoryManagerVisibility = 0;
    int settingsViewModelVisibilityAreaOfNotifySoundVisibility = 0;
    app.counseling.SettingsViewModel.ServiceSetting settingsViewModel = mSettingsViewModel;

    // Either bit triggers both getter calls and both writes, so flags of 0x2 from invalidateAll
    // still read the model if one is set.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves both values at 0, so both rows end up View.VISIBLE.
        if (settingsViewModel != null) {
          // read SettingsViewModel.mVisibilityAreaOfCategoryManagerVisibility
          settingsViewModelVisibilityAreaOfCategoryManagerVisibility = settingsViewModel.getCategoryManagerVisibility();
          // read SettingsViewModel.mVisibilityAreaOfNotifySoundVisibility
          settingsViewModelVisibilityAreaOfNotifySoundVisibility = settingsViewModel.getNotificationSettingVisibility();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.notificationSection.setVisibility(settingsViewModelVisibilityAreaOfCategoryManagerVisibility);
      this.soundSection.setVisibility(settingsViewModelVisibilityAreaOfNotifySoundVisibility);
    }
  }
}
