/*
 * Typed binding for the organization profile layout, keeping the info layout and the view model
 * whose LiveData fields the subclass binds. The model must be assigned through
 * setOrganizationViewModel for the change to be flagged and rebound.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.userpresentation.ui.profile.organization.OrganizationProfileViewModel;

public abstract class OrganizationProfileBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX =  0;

  public final RelativeLayout infoLayout;

  public OrganizationProfileViewModel organizationViewModel;

  public OrganizationProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
  }

  public abstract void setOrganizationViewModel(OrganizationProfileViewModel organizationViewModel);
}
