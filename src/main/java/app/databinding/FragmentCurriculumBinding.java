/*
 * Declares the typed view fields of the curriculum fragment layout and a slot for its view model,
 * on top of the data binding base class. A subclass constructor passes the views in, and this
 * constructor stores them in final fields, renaming several on the way. inflate hands the layout
 * id to the data binding library, which creates the concrete binding for that layout. The view
 * fields are set once and never reassigned, while viewModel is left for setViewModel to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.LessonGroupAndLessonFastScroller;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumFab;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumTorveRiaTutorialView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumTutorialView;

/**
 * Abstract base that holds the curriculum screen's views and its view model. A subclass passes in
 * the views and implements setViewModel.
 */
public abstract class FragmentCurriculumBinding extends ViewDataBinding {

  /**
   * Assigned 0 in the static initializer rather than with a constant initializer, so the value is
   * not inlined into callers at compile time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button contentsButton;

  @NonNull
  public final ImageView continueBalloonImageView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final CurriculumIconView toolbarIcon;

  @NonNull
  public final LinearLayout bulkDownloadContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final LessonGroupAndLessonFastScroller fastScroller;

  @NonNull
  public final RecyclerView lessonRecyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CurriculumFab torveRiaFab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView buyTextItemTextView;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final CurriculumTutorialView tutorialView;

  @NonNull
  public final CurriculumTorveRiaTutorialView torveRiaTutorialView;

  /**
   * Neither final nor set by the constructor, so it stays null until something assigns it and
   * readers must allow for null.
   */
  public CurriculumViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters are positional. Eleven are TextViews, two are Buttons and two are LinearLayouts, so
   * the caller's order must match exactly; a swap compiles but binds the wrong view.
   */
  public FragmentCurriculumBinding(@NonNull Object component, @NonNull View root, int layoutid, @NonNull AppBarLayout appBarLayout,
      @NonNull View dialogContainerView, @NonNull LinearLayout headerLayout, @NonNull TextView titleText,
      @NonNull Button backButton, @NonNull ImageView backIcon, @NonNull Button nextButton,
      @NonNull TextView subtitleText, @NonNull RelativeLayout toolbarContainer, @NonNull LinearLayout controlsLayout,
      @NonNull Space leftSpace, @NonNull CurriculumIconView toolbarIcon, @NonNull TextView progressText,
      @NonNull TextView scoreText, @NonNull LessonGroupAndLessonFastScroller fastScroller,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText, @NonNull TextView footerText,
      @NonNull CurriculumFab fab, @NonNull Toolbar root2, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull CurriculumTutorialView tutorialView, @NonNull CurriculumTorveRiaTutorialView torveRiaTutorialView) {
    // ViewDataBinding treats this third int as the number of observable local fields to track,
    // whatever the parameter is called here.
    super(component, root, layoutid);
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    // Several fields take a different name from their parameter: backButton becomes
    // contentsButton, backIcon becomes continueBalloonImageView and nextButton becomes
    // continueButton, so only the argument position decides which view lands where.
    this.contentsButton = backButton;
    this.continueBalloonImageView = backIcon;
    this.continueButton = nextButton;
    this.subtitleText = subtitleText;
    this.toolbarContainer = toolbarContainer;
    this.toolbarIcon = toolbarIcon;
    // controlsLayout is stored as bulkDownloadContainer.
    this.bulkDownloadContainer = controlsLayout;
    this.progressText = progressText;
    this.scoreText = scoreText;
    this.fastScroller = fastScroller;
    // recyclerView and fab are stored as lessonRecyclerView and torveRiaFab.
    this.lessonRecyclerView = recyclerView;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.torveRiaFab = fab;
    // The Toolbar arrives as root2 and is exposed as toolbar.
    this.toolbar = root2;
    // tv to tv5 map in order to labelText1 to labelText5.
    this.buyTextItemTextView = tv;
    // tv itself fills buyTextItemTextView, and tv2 to tv5 go to labelText2 to labelText5, so there
    // is no labelText1 field.
    this.labelText2 = tv2;
    this.labelText3 = tv3;
    this.labelText4 = tv4;
    this.labelText5 = tv5;
    this.tutorialView = tutorialView;
    this.torveRiaTutorialView = torveRiaTutorialView;
  }

  /**
   * The parameter is nullable, so implementations must accept a cleared view model.
   */
  public abstract void setViewModel(@Nullable CurriculumViewModel viewModel);

  /**
   * The null last argument means no binding component is supplied. When root is null, attachToRoot
   * has nothing to attach to, as with LayoutInflater.
   */
  public static FragmentCurriculumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_curriculum, root, attachToRoot, null);
  }
}
