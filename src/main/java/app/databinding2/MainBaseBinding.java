/*
 * Abstract holder for a layout that combines a LinearLayout content container with seven child
 * bindings, each for a nested layout, and a SettingsViewModel that subclasses receive through
 * setMainViewModel. Every child is final and handed in by the subclass constructor, so the tree of
 * bindings is fixed once built.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.counseling.SettingsViewModel;
import app.ui.databinding.ProgressBarBinding;

public abstract class MainBaseBinding extends ViewDataBinding {
  public SettingsViewModel mainViewModel;

  public final CoachBaseBinding headerBinding;

  public final LinearLayout contentContainer;

  public final SettingsBaseBinding contentBinding;

  public final ProgressBarBinding playbackControl;

  public final ProfileBaseBinding profileBinding;

  public final ViewSettingsServiceSettingBinding settingsBinding;

  public final StudyProgressBaseBinding studyProgressBinding;

  public final BottomBarBinding bottomBarBinding;

  public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoachBaseBinding headerBinding, LinearLayout contentContainer,
      SettingsBaseBinding contentBinding, ProgressBarBinding playbackControl,
      ProfileBaseBinding profileBinding, ViewSettingsServiceSettingBinding settingsBinding,
      StudyProgressBaseBinding studyProgressBinding, BottomBarBinding bottomBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.contentContainer = contentContainer;
    this.contentBinding = contentBinding;
    this.playbackControl = playbackControl;
    this.profileBinding = profileBinding;
    this.settingsBinding = settingsBinding;
    this.studyProgressBinding = studyProgressBinding;
    this.bottomBarBinding = bottomBarBinding;
  }

  /**
   * The child holders for the bottom bar, profile and service settings each take their own nested
   * SettingsViewModel type (Withdrawal, RegisterInfo, ServiceSetting) through their own setters.
   */
  public abstract void setMainViewModel(SettingsViewModel mainViewModel);
}
