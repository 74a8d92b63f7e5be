/*
 * Builds the list from the view model's current lessonItems at click time and sends it with
 * setValue. An empty list means no row was checked, while ClearLessonClickListener sends null.
 */
package app.selverix.studyprogress.lesson;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.selverix.studyprogress.lesson.LessonViewHolder.Item;
import app.ui.observer.SingleLiveEvent;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonFragment;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonViewModel;

/**
 * Sends the lesson ids of every checked row to selectEvent as one list.
 */
public final class SelectedLessonsClickListener implements View.OnClickListener {
  public final SelectLessonFragment fragment;

  @Override
  public final void onClick(View view) {
    SelectLessonViewModel model = fragment.getViewModel();
    SingleLiveEvent selectEvent = model.selectEvent;
    List<Item> items = model.lessonItems.getValue();
    ArrayList<Object> lessons;
    // When lessonItems holds no list yet, null is sent rather than an empty list.
    if (items == null) {
      lessons = null;
    } else {
      // Emit the lessons of the checked items only
      ArrayList<Item> selectedItems = new ArrayList<>();
      // Example: rows A checked, B unchecked and C checked give the lesson ids of A then C,
      // keeping list order.
      for (Item item : items) {
        if (item.getChecked()) {
          selectedItems.add(item);
        }
      }
      // The capacity is the checked count, because collectionSizeOrDefault returns the size of a
      // Collection and falls back to 10 only for other iterables.
      lessons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
      for (Item item : selectedItems) {
        lessons.add(item.getLessonId());
      }
    }
    selectEvent.setValue(lessons);
  }

  public SelectedLessonsClickListener(SelectLessonFragment fragment) {
    this.fragment = fragment;
  }
}
