/*
 * Maps seven shared layout resource ids to their data binding classes. getDataBinder looks up the
 * R.layout id in layoutIds to get a local constant from 1 to 7 and reads the root view's tag. It
 * builds the binding class for that layout only if the tag names the same layout, and returns null
 * when the id is not listed. collectDependencies lists only the base adapters mapper.
 */
package jp.prideno.ecp.android.shared;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.databinding.ContainerBindingImpl;
import app.ui.databinding.ContainerLayoutBindingImpl;
import app.ui.databinding.DialogBindingImpl;
import app.ui.databinding.DialogLayoutBindingImpl;
import app.ui.databinding.ProgressBarBindingImpl;
import app.ui.databinding.ViewModelBindingImpl;
import app.ui.databinding.YearMonthSelectorBindingImpl;

import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get yields 0 for an unknown id, and
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_BINDINGPROGRESSBAR = 1;

  private static final int LAYOUT_DIALOGDANGER = 2;

  private static final int LAYOUT_DIALOGPRIMARY = 3;

  private static final int LAYOUT_VIEWCOACHINGCANCELLED = 4;

  private static final int LAYOUT_VIEWCOACHINGEXPIRED = 5;

  private static final int LAYOUT_VIEWPROGRESSBARMVVM = 6;

  private static final int LAYOUT_VIEWYEARMONTHSELECTORDIALOG = 7;

  /**
   * The capacity matches the seven put calls below. Adding a layout takes a new constant, a put
   * here and a matching case in getDataBinder.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.binding_progressbar, LAYOUT_BINDINGPROGRESSBAR);
    layoutIds.put(R.layout.dialog_danger, LAYOUT_DIALOGDANGER);
    layoutIds.put(R.layout.dialog_primary, LAYOUT_DIALOGPRIMARY);
    layoutIds.put(R.layout.view_coaching_cancelled, LAYOUT_VIEWCOACHINGCANCELLED);
    layoutIds.put(R.layout.view_coaching_expired, LAYOUT_VIEWCOACHINGEXPIRED);
    layoutIds.put(R.layout.view_progressbar_mvvm, LAYOUT_VIEWPROGRESSBARMVVM);
    layoutIds.put(R.layout.view_year_month_selector_dialog, LAYOUT_VIEWYEARMONTHSELECTORDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: R.layout.dialog_primary looks up to 3, its tag must be the dialog_primary tag, and
    // a DialogLayoutBindingImpl is returned. Any unlisted id gives 0 and falls through to null.
    // Class names do not follow layout names here: dialog_danger maps to DialogBindingImpl and
    // view_coaching_cancelled maps to ContainerBindingImpl.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view without a tag cannot be matched to a layout variant, so a listed layout with
        // no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BINDINGPROGRESSBAR: {
          if ("layout/binding_progressbar_0".equals(tag)) {
            return new ProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDANGER: {
          if ("layout/dialog_danger_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_danger is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIMARY: {
          if ("layout/dialog_primary_0".equals(tag)) {
            return new DialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOACHINGCANCELLED: {
          if ("layout/view_coaching_cancelled_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_coaching_cancelled is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOACHINGEXPIRED: {
          if ("layout/view_coaching_expired_0".equals(tag)) {
            return new ContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_coaching_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSBARMVVM: {
          if ("layout/view_progressbar_mvvm_0".equals(tag)) {
            return new ViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progressbar_mvvm is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWYEARMONTHSELECTORDIALOG: {
          if ("layout/view_year_month_selector_dialog_0".equals(tag)) {
            return new YearMonthSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_year_month_selector_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once. Otherwise only the first view of a known layout
    // is checked for a tag, and no multi-root binding is created in this module.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
