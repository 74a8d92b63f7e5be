/*
 * Abstract base for a commentary screen's data binding: it keeps final references to the layout's
 * views plus a nullable view model. The constructor passes the binding component, root and local
 * field count to ViewDataBinding, then copies each view argument into a field. Subclasses supply
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel;

/**
 * Several views are stored under new names: backwardButton as previousButton, nextNontrol as
 * nextButton, control as contentLayout, switcher as viewPager.
 */
public abstract class FragmentSkitQuizTrainingItemCommentaryBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }
  /**
   * Views are passed positionally. Swapping the two ImageButton or two Button arguments still
   * compiles but swaps the fields.
   */
  public FragmentSkitQuizTrainingItemCommentaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button listeningButton, ImageButton backwardButton,
      ImageButton nextNontrol, Button okButton, FrameLayout control, TabLayout tabLayout,
      ViewPager2 switcher) {
    // The superclass records the component, the root and how many observed-field slots to allocate
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.listeningButton = listeningButton;
    this.previousButton = backwardButton;
    this.nextButton = nextNontrol;
    this.okButton = okButton;
    this.contentLayout = control;
    this.tabLayout = tabLayout;
    this.viewPager = switcher;
  }
  public final Button listeningButton;
  public final ImageButton previousButton;
  public final ImageButton nextButton;
  public final Button okButton;
  public final FrameLayout contentLayout;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  /**
   * Unlike the view fields, this one is neither final nor set in the constructor, so it can change
   * after construction.
   */
  @Nullable
  public ZenveNorTrainingItemCommentaryViewModel viewModel;
  /**
   * The concrete subclass decides how a new value reaches the views.
   */
  public abstract void setViewModel(
      @Nullable ZenveNorTrainingItemCommentaryViewModel viewModel);
}
