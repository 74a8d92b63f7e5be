/*
 * Abstract data-binding base for a layout with a decide button and a RecyclerView; it keeps one
 * nullable view model that the concrete subclass stores and rebinds through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel;

public abstract class BraraLioBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }
  public BraraLioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonContainer, Button decideButton, RecyclerView braraLioRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decideButton = decideButton;
    this.recyclerView = braraLioRecyclerView;
  }
  public final Button decideButton;
  public final RecyclerView recyclerView;
  @Nullable
  public BraraLioViewModel viewModel;
  /**
   * The subclass in this document stores the value in viewModel, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BraraLioViewModel viewModel);
}
