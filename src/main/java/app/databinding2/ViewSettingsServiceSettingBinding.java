/*
 * Abstract holder for a settings layout with a LinearLayout header and five RelativeLayout rows,
 * together with a SettingsViewModel.ServiceSetting model. The subclass constructor resolves every
 * view, and setSettingsViewModel stores the model and schedules the rebind that applies it.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.counseling.SettingsViewModel;

/**
 * Abstract holder for the service-settings views. Only notificationSection and soundSection take
 * values from mSettingsViewModel in ViewSettingsServiceSettingBindingImpl.
 */
public abstract class ViewSettingsServiceSettingBinding extends ViewDataBinding {
  /**
   * Null until setSettingsViewModel runs; while it is null, the two bound rows are shown because
   * their visibility falls back to 0.
   */
  public SettingsViewModel.ServiceSetting mSettingsViewModel;

  public final RelativeLayout bgmContainer;

  public final RelativeLayout notificationSection;

  public final LinearLayout headerSection;

  public final RelativeLayout downloadDataContainer;

  public final RelativeLayout soundSection;

  public final RelativeLayout reminderSettingsContainer;

  public ViewSettingsServiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgmContainer, RelativeLayout notificationSection,
      LinearLayout headerSection, RelativeLayout downloadDataContainer,
      RelativeLayout soundSection, RelativeLayout reminderSettingsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgmContainer = bgmContainer;
    this.notificationSection = notificationSection;
    this.headerSection = headerSection;
    this.downloadDataContainer = downloadDataContainer;
    this.soundSection = soundSection;
    this.reminderSettingsContainer = reminderSettingsContainer;
  }

  /**
   * ViewSettingsServiceSettingBindingImpl marks the model dirty and rebinds later instead of
   * writing the views at once.
   */
  public abstract void setSettingsViewModel(SettingsViewModel.ServiceSetting settingsViewModel);
}
