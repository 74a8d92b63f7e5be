/*
 * Abstract holder for a bottom bar layout: two tab views inside a LinearLayout container, plus a
 * SettingsViewModel.Withdrawal model that subclasses receive through setBottomBarViewModel and
 * read when they rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.counseling.SettingsViewModel;

public abstract class BottomBarBinding extends ViewDataBinding {
  public SettingsViewModel.Withdrawal mBottomBarViewModel;

  public final LinearLayout bottomBarContainer;

  public final RelativeLayout firstTab;

  public final RelativeLayout secondTab;

  public BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBarContainer, RelativeLayout firstTab, RelativeLayout secondTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarContainer = bottomBarContainer;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
  }

  public abstract void setBottomBarViewModel(SettingsViewModel.Withdrawal bottomBarViewModel);
}
