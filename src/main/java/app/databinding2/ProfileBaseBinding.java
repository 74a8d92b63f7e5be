/*
 * Abstract holder for a layout of ten container and section views, together with a
 * SettingsViewModel.RegisterInfo model that subclasses read when they rebind. The views are final
 * and resolved once by the subclass constructor; data reaches them only through
 * setProfileViewModel followed by a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.counseling.SettingsViewModel;

public abstract class ProfileBaseBinding extends ViewDataBinding {
  /**
   * Read by ProfileDetailBinding.executeBindings; while it is null, every bound section ends up
   * visible because its visibility falls back to 0.
   */
  public SettingsViewModel.RegisterInfo mProfileViewModel;

  public final RelativeLayout mailAddressContainer;

  public final RelativeLayout memberInfoContainer;

  public final LinearLayout nameSection;

  public final RelativeLayout organizationProfileContainer;

  public final RelativeLayout passwordContainer;

  public final LinearLayout accountSection;

  public final RelativeLayout privacySection;

  public final RelativeLayout profileContainer;

  public final RelativeLayout contactSection;

  public final LinearLayout headerSection;

  public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mailAddressContainer, RelativeLayout memberInfoContainer,
      LinearLayout nameSection, RelativeLayout organizationProfileContainer,
      RelativeLayout passwordContainer, LinearLayout accountSection,
      RelativeLayout privacySection, RelativeLayout profileContainer,
      RelativeLayout contactSection, LinearLayout headerSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mailAddressContainer = mailAddressContainer;
    this.memberInfoContainer = memberInfoContainer;
    this.nameSection = nameSection;
    this.organizationProfileContainer = organizationProfileContainer;
    this.passwordContainer = passwordContainer;
    this.accountSection = accountSection;
    this.privacySection = privacySection;
    this.profileContainer = profileContainer;
    this.contactSection = contactSection;
    this.headerSection = headerSection;
  }

  /**
   * ProfileDetailBinding stores the model and schedules a rebind; later changes to the model's
   * fields are not observed.
   */
  public abstract void setProfileViewModel(SettingsViewModel.RegisterInfo profileViewModel);
}
