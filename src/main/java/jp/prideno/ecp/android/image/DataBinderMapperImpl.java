/*
 * Resolves layout resource ids to binding objects for one layout, fragment_photo, and names the
 * other mappers to consult for every other id. The static layouts table turns a resource id into a
 * local index. The single-view getDataBinder uses that index to choose a case, requires the view's
 * tag to equal one exact string, and then builds a PhotoBinding.
 */
package jp.prideno.ecp.android.image;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.photo.binding.PhotoBinding;

import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;


public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTPHOTO = 1;

  // Maps layout resource ids to the local layout indices handled below.
  public static final SparseIntArray layouts;

  static {
    // There is one entry, so the capacity is 1. Index 1 is used because SparseIntArray.get yields
    // 0 for an unknown key.
    layouts = new SparseIntArray(1);
    layouts.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layouts.get(layoutId);
    // Zero means the id is not registered here, for example a layout from another module. Control
    // then drops to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPHOTO: {
          // Any tag other than this exact string throws, even a non-null one.
          if ("layout/fragment_photo_0".equals(tag)) {
            return new PhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  // Only validates the tag; no multi-view bindings are produced here.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layouts.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
