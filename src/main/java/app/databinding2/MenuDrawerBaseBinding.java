/*
 * Abstract holder for the views of the fragment_menu_drawer layout: a user section with icon,
 * nickname and status texts, banner containers, a RecyclerView and a close button, together with
 * the MenuDrawerViewModel that subclasses bind to them. The subclass constructor resolves each
 * view and passes it in; setMenuDrawerViewModel is the entry point for data, and bind attaches a
 * binding to a view that is already inflated.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel;
import jp.studysapurienglish.everyday.R;

public abstract class MenuDrawerBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public MenuDrawerViewModel mViewModel;

  public final LinearLayout userSection;

  public final TextView statusBadgeText;

  public final FrameLayout bannerContainer;

  public final RecyclerView recyclerView;

  public final AppCompatImageView drawerCloseButton;

  public final ImageView userIconImageView;

  public final TextView userNicknameText;

  public final FrameLayout nativeBannerContainer;

  public final TextView userStatusBadgeText;

  public final TextView userStatusText;

  static {
    DEFAULT_VALUE = 0;
  }

  public MenuDrawerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout userSection, TextView statusBadgeText, FrameLayout menuBottomBannerContainer,
      FrameLayout bannerContainer, RecyclerView recyclerView, AppCompatImageView drawerCloseButton,
      ImageView userIconImageView, TextView userNicknameText, FrameLayout nativeBannerContainer,
      TextView userStatusBadgeText, TextView userStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userSection = userSection;
    this.statusBadgeText = statusBadgeText;
    this.bannerContainer = bannerContainer;
    this.recyclerView = recyclerView;
    this.drawerCloseButton = drawerCloseButton;
    this.userIconImageView = userIconImageView;
    this.userNicknameText = userNicknameText;
    this.nativeBannerContainer = nativeBannerContainer;
    this.userStatusBadgeText = userStatusBadgeText;
    this.userStatusText = userStatusText;
  }

  /**
   * MenuDrawerBindingImpl stores the model, marks it dirty and schedules a rebind instead of
   * writing the views at once.
   */
  public abstract void setMenuDrawerViewModel(MenuDrawerViewModel viewModel);

  /**
   * Uses no DataBindingComponent and the layout id of fragment_menu_drawer; the cast holds because
   * the binding made for that layout extends this class, as MenuDrawerBindingImpl does.
   */
  public static MenuDrawerBaseBinding bind(View view) {
    return (MenuDrawerBaseBinding) ViewDataBinding.bind(null, view, R.layout.fragment_menu_drawer);
  }
}
