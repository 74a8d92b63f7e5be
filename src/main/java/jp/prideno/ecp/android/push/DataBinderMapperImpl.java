/*
 * Maps the push module's layout resource ids to data binding classes. getDataBinder first
 * translates an R.layout id through layoutIds into a local constant, then checks the root view's
 * tag. It builds PushAlertBindingImpl or PushSettingsBindingImpl accordingly, or returns null for
 * a layout not listed. collectDependencies returns the base adapters, shared and user mappers so
 * their layouts can be looked up as well.
 */
package jp.prideno.ecp.android.push;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.push.databinding.PushAlertBindingImpl;
import app.push.databinding.PushSettingsBindingImpl;

import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGPUSHOFFERROR = 1;

  private static final int LAYOUT_FRAGMENTPUSHSETTINGS = 2;

  /**
   * Keys are R.layout ids and values are the constants above. SparseIntArray.get returns 0 for a
   * missing key, so an unknown layout fails the greater-than-zero test in getDataBinder.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.dialog_push_off_error, LAYOUT_DIALOGPUSHOFFERROR);
    layoutIds.put(R.layout.fragment_push_settings, LAYOUT_FRAGMENTPUSHSETTINGS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPUSHOFFERROR: {
          // The tag must name this same layout. For example, a view tagged for
          // fragment_push_settings that reaches this case throws rather than being bound to
          // PushAlertBindingImpl.
          if ("layout/dialog_push_off_error_0".equals(tag)) {
            return new PushAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_off_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHSETTINGS: {
          if ("layout/fragment_push_settings_0".equals(tag)) {
            return new PushSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_settings is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding. It returns null for a null or empty array, and for a
    // known layout it only requires that the first view has a tag before also returning null.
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
