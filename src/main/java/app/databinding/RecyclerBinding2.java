/*
 * Plain holder for a RelativeLayout root with a RecyclerView, one Button and an included
 * ProgressBarBinding kept as bottomBar.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public final class RecyclerBinding2 {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ProgressBarBinding bottomBar;

  /**
   * The frameLayout parameter is not stored. bottomBar's own views are reached through that nested
   * binding.
   */
  public RecyclerBinding2(@NonNull RelativeLayout rootLayout, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull Button actionButton,
      @NonNull ProgressBarBinding bottomBar) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.bottomBar = bottomBar;
  }
}
