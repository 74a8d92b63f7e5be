/*
 * Plain holder for a close button, two Buttons, an included ProgressBarBinding, a TabLayout and a
 * ViewPager. It keeps no root field.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public final class TabBarBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final ProgressBarBinding bottomContainer;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * rootLayout and buttonLayout are only received. leftButton and rightButton share a type, so
   * swapping those arguments compiles but wires the wrong button.
   */
  public TabBarBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageButton closeButton,
      @NonNull LinearLayout buttonLayout, @NonNull Button leftButton,
      @NonNull ProgressBarBinding bottomContainer, @NonNull Button rightButton,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.closeButton = closeButton;
    this.leftButton = leftButton;
    this.bottomContainer = bottomContainer;
    this.rightButton = rightButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
