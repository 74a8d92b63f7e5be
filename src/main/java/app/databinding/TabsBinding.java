/*
 * Holder for a tabbed layout's views: a RelativeLayout root, a button, an included progress-bar
 * binding, a TabLayout and a ViewPager. The constructor only stores the references it is given.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public final class TabsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBarBinding control;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public TabsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout buttonContainer,
      @NonNull Button button, @NonNull ProgressBarBinding control, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.control = control;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
