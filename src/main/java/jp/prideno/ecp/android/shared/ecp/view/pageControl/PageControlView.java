/*
 * Shows a horizontal row of page indicator buttons that follows a ViewPager. attachViewPager
 * registers a listener that forwards each newly selected page to selectPage. When an adapter is
 * already set, it also builds one button per page and selects the current one.
 */
package jp.prideno.ecp.android.shared.ecp.view.pageControl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import jp.studysapurienglish.everyday.R;

public class PageControlView extends LinearLayout {

  public PageControlView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(LinearLayout.HORIZONTAL);
  }

  /**
   * Binds {@link ViewPager}.
   */
  public void attachViewPager(ViewPager viewPager) {
    // Only onPageSelected acts; scroll offsets and scroll state changes are ignored, so the row
    // changes only when the selected page changes.
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
      }

      @Override
      public void onPageSelected(int position) {
        PageControlView.this.selectPage(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // do nothing
      }
    });

    // Without an adapter no buttons are built here, and the row stays as it was until
    // setNumOfPages is called.
    if (viewPager.getAdapter() != null) {
      setNumOfPages(viewPager.getAdapter().getCount());
      selectPage(viewPager.getCurrentItem());
    }
  }

  /**
   * Marks the given page to complete.
   */
  public void markPageComplete(int pageIndex) {
    // An index past the end is ignored; a negative index gives a null child, which fails the
    // instanceof test, so nothing changes then either.
    if (pageIndex >= getChildCount()) {
      return;
    }
    if (getChildAt(pageIndex) instanceof PageControlButton) {
      ((PageControlButton) getChildAt(pageIndex)).setComplete(true);
    }
  }

  /**
   * Makes the given page selected.
   */
  public void selectPage(int pageIndex) {
    int size = getChildCount();
    // An index past the end keeps the current selection, but a negative index passes this check
    // and the loop deselects every button; with 3 buttons and index 1, only the second is
    // selected.
    if (pageIndex >= size) {
      return;
    }
    for (int i = 0; i < size; i++) {
      if (i == pageIndex) {
        getChildAt(i).setSelected(true);
      } else {
        getChildAt(i).setSelected(false);
      }
    }
  }

  /**
   * Adds child views state to show pages
   *
   * @param size number of pages
   */
  public void setNumOfPages(int size) {
    // Old buttons are removed first, so repeated calls replace the row instead of adding to it; a
    // size of zero or less leaves it empty.
    removeAllViews();
    if (size <= 0) {
      return;
    }
    for (int i = 0; i < size; i++) {
      Context context = getContext();
      PageControlButton view = new PageControlButton(context);
      int buttonSize = context.getResources().getDimensionPixelSize(R.dimen.page_control__item_size);
      int buttonMargin =
          context.getResources().getDimensionPixelSize(R.dimen.page_control__margin);

      LinearLayout.LayoutParams lp =
          new LinearLayout.LayoutParams(buttonSize, buttonSize);
      lp.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin);
      lp.gravity = Gravity.CENTER_VERTICAL;

      view.setLayoutParams(lp);
      view.setBackgroundResource(R.drawable.selector__page_control_item);
      // Clearing the state-list animator and elevation keeps each button flat, so only the
      // selector background shows its state.
      view.setStateListAnimator(null);
      view.setElevation(0);
      addView(view);
    }
  }
}
