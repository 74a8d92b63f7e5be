/*
 * Maps the homework module's layout resource IDs to their data binding classes. A static table
 * turns each known layout ID into an index from 1 to 14. getDataBinder looks up that index,
 * requires the view's tag to equal the layout's expected tag string, and constructs the matching
 * binding. Layouts not in the table give null, and collectDependencies lists the mappers of the
 * base adapters and the other modules this module depends on.
 */
package jp.prideno.ecp.android.traininghomework;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.homework.binding.HomeworkLessonListBindingImpl;
import app.homework.binding.HomeworkPagerBindingImpl;
import app.homework.binding.HomeworkSummaryListBindingImpl;
import app.homework.binding.FragmentHomeworkTrainingListBindingImpl;
import app.homework.binding.LessonHeaderBinding;
import app.homework.binding.EmptyStateBinding;
import app.homework.binding.ItemLessonBinding;
import app.homework.binding.TitleBindingImpl;
import app.homework.binding.SummaryBindingImpl;
import app.homework.binding.TrainingItemBindingImpl;
import app.homework.binding.TrainingNoBindingImpl;
import app.homework.binding.ExerciseCardBinding;
import app.homework.binding.PrimaryHomeworkBinding;

import java.util.ArrayList;
import java.util.List;

import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized for the 14 entries put below. Indexes start at 1 because SparseIntArray.get returns 0
   * for a missing key, so 0 means the layout is not handled here.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(14);

  static {
    // Maps each layout ID to the case index used by getDataUnder's switch; these numbers decide
    // which case handles each layout.
    layoutIdToIndex.put(R.layout.fragment_homework, 1);
    layoutIdToIndex.put(R.layout.fragment_homework_lesson_list, 2);
    layoutIdToIndex.put(R.layout.fragment_homework_pager, 3);
    layoutIdToIndex.put(R.layout.fragment_homework_summary_list, 4);
    layoutIdToIndex.put(R.layout.fragment_homework_training_list, 5);
    layoutIdToIndex.put(R.layout.fragment_primary_homework, 6);
    layoutIdToIndex.put(R.layout.view_homework_curriculum, 7);
    layoutIdToIndex.put(R.layout.view_homework_detail, 8);
    layoutIdToIndex.put(R.layout.view_homework_empty, 9);
    layoutIdToIndex.put(R.layout.view_homework_lesson, 10);
    layoutIdToIndex.put(R.layout.view_homework_lesson_group_name, 11);
    layoutIdToIndex.put(R.layout.view_homework_summary, 12);
    layoutIdToIndex.put(R.layout.view_homework_summary_section_header, 13);
    layoutIdToIndex.put(R.layout.view_homework_training, 14);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of seven new mapper instances on each call; the capacity matches the
    // number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The base adapters mapper comes first, followed by the app's other modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.image.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.push.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.training.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.trainingdownloadpresentation.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_homework_pager maps to 3, so case 3 runs, and a tag of
    // "layout/fragment_homework_pager_0" yields a HomeworkPagerBindingImpl. An unmapped ID gives 0
    // and falls through to return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, and each case below compares it with one fixed
      // string.
      final Object tag = view.getTag();
      // A mapped layout whose view has no tag fails here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string; any other non-null tag throws
        // IllegalArgumentException naming the layout and the received tag.
        case  1: {
          // HomeworkBindingImpl is referenced by its full name because, unlike the other binding
          // classes here, it is not imported.
          if("layout/fragment_homework_0".equals(tag)) {
            return new app.homework.binding.HomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homework is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_homework_lesson_list_0".equals(tag)) {
            return new HomeworkLessonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homework_lesson_list is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_homework_pager_0".equals(tag)) {
            return new HomeworkPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homework_pager is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_homework_summary_list_0".equals(tag)) {
            return new HomeworkSummaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homework_summary_list is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_homework_training_list_0".equals(tag)) {
            return new FragmentHomeworkTrainingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homework_training_list is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_primary_homework_0".equals(tag)) {
            return new PrimaryHomeworkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_primary_homework is invalid. Received: " + tag);
        }
        // Binding class names do not always follow the layout name; this layout is bound by
        // LessonHeaderBinding.
        case  7: {
          if("layout/view_homework_curriculum_0".equals(tag)) {
            return new LessonHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homework_curriculum is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/view_homework_detail_0".equals(tag)) {
            return new ExerciseCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homework_detail is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/view_homework_empty_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homework_empty is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/view_homework_lesson_0".equals(tag)) {
            return new ItemLessonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homework_lesson is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/view_homework_lesson_group_name_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homework_lesson_group_name is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/view_homework_summary_0".equals(tag)) {
            return new SummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homework_summary is invalid. Received: " + tag);
        }
        // The summary section header layout is bound by TrainingItemBindingImpl, and the training
        // layout below it by TrainingNoBindingImpl.
        case  13: {
          if("layout/view_homework_summary_section_header_0".equals(tag)) {
            return new TrainingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homework_summary_section_header is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/view_homework_training_0".equals(tag)) {
            return new TrainingNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homework_training is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout ID missing from the table. A mapped ID either returns a binding or
    // throws above, since every index from 1 to 14 has a case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence; mapped and unmapped layouts
      // alike then reach the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
