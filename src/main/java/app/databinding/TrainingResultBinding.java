/*
 * Holds typed references to the views of a training result screen built on a CoordinatorLayout, so
 * callers reach them without lookups. It has no inflation or binding logic: whoever builds it
 * supplies sixteen views, of which eleven are kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ProgressBarBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class TrainingResultBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RelativeLayout rightPanel;

  /**
   * Nested binding for an included layout, not a view; its own fields reach the included views.
   */
  @NonNull
  public final ProgressBarBinding listAdapter;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  public TrainingResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout headerLayout,
      @NonNull ConstraintLayout commentaryView, @NonNull AppCompatImageView iconView,
      @NonNull TextView middleText, @NonNull RelativeLayout leftPanel,
      @NonNull AppCompatImageView closeButton, @NonNull RelativeLayout rightPanel,
      @NonNull TextView cardCountText, @NonNull ProgressBarBinding listAdapter,
      @NonNull View headerView, @NonNull View dividerView, @NonNull ImageView badgeView,
      @NonNull TextView titleView, @NonNull RecyclerView recyclerView) {
    // appBar, commentaryView, middleText, cardCountText and headerView are accepted but not
    // stored, so they remain reachable only through root's view tree. Every parameter is marked
    // non-null, so a caller must have found each view before constructing.
    this.root = rootView;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.leftPanel = leftPanel;
    this.closeButton = closeButton;
    this.rightPanel = rightPanel;
    this.listAdapter = listAdapter;
    this.dividerView = dividerView;
    this.badgeView = badgeView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }
}
