/*
 * Holds typed references to the views of a correct-rate result screen so callers can reach them
 * without lookups. It is a plain value holder: the constructor receives eleven views and keeps
 * eight, with no inflation or binding logic of its own.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CorrectRateBarView;

public final class CorrectRateResultBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CorrectRateBarView correctRateBar;

  /**
   * A nested binding for an included layout, not a view; its own fields reach the included views.
   */
  @NonNull
  public final ProgressBarBinding listAdapter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button nextButton;

  /**
   * footer, cardCountText and footerContainer are accepted but not stored, so they stay reachable
   * only through root's view tree.
   */
  public CorrectRateResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView footer, @NonNull TextView summaryView,
      @NonNull CorrectRateBarView correctRateBar, @NonNull ProgressBarBinding listAdapter,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull TextView cardCountText, @NonNull Button nextButton,
      @NonNull FrameLayout footerContainer, @NonNull TextView titleView) {
    this.root = rootView;
    this.summaryView = summaryView;
    this.titleView = titleView;
    this.correctRateBar = correctRateBar;
    this.listAdapter = listAdapter;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.nextButton = nextButton;
  }
}
