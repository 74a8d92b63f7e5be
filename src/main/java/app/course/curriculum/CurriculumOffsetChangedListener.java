/*
 * App bar offset listener for the curriculum fragment. On each offset change it cross-fades the
 * toolbar container and the title text, sets the header layout's y from the offset, and then finds
 * the position of the view model's lesson id in its item list and posts that index to the
 * continue-balloon position.
 */
package app.course.curriculum;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel;

public final class CurriculumOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
  public final CurriculumFragment $fragment;

  public CurriculumOffsetChangedListener(CurriculumFragment curriculumFragment) {
    this.$fragment = curriculumFragment;
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
    CurriculumFragment fragment = this.$fragment;
    // Fade the expanded header out and the collapsed one in as the app bar collapses.
    if (fragment.headerHeight != 0) {
      // Example: headerHeight 200 and offset -50 give alpha 1 - 50/200 = 0.75, so the toolbar is
      // 75% opaque and the title 25%; the float cast keeps the fraction from being truncated.
      float alpha = 1.0F - (float) Math.abs(i) / fragment.headerHeight;
      fragment.binding.toolbarContainer.setAlpha(alpha);
      fragment.binding.titleText.setAlpha(1.0F - alpha);
      fragment.binding.headerLayout.setY(-i);
    }
    CurriculumViewModel model = fragment.getViewModel();
    List<LessonGroupAndLessonViewHolderItem> list = model.getItems().getValue();
    if (list != null) {
      androidx.lifecycle.MutableLiveData<Integer> selectedIndex = model.getContinueBalloonPosition();
      // Index of the item whose key matches the selected key, or -1 if none does.
      int index = 0;
      Iterator<LessonGroupAndLessonViewHolderItem> iterator = list.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          index = -1;
          break;
        }
        if (Intrinsics.areEqual(iterator.next().getContent(), model.getLessonId())) {
          break;
        }
        index++;
      }
      // The index is posted on every offset change, even when it has not changed.
      selectedIndex.postValue(index);
    }
  }
}
