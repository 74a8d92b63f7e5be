/*
 * Maps the simple web-view fragment layout to its generated binding class for Android data
 * binding. A sparse array turns the layout resource id into a local index, and the single-view
 * lookup checks the root view's tag before building the binding. collectDependencies lists the
 * base-adapter mapper and the shared module's mapper, so lookups for layouts outside this module
 * can be answered there.
 */
package jp.prideno.ecp.android.webview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import jp.studysapurienglish.everyday.R;

import app.webview.binding.WebViewBinding;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A layout id that is not in the array reads back as 0, which both lookups treat as not handled
   * here and answer with null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fragment_simple_webview, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, View view, final int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The generated binding is matched by the root view's tag, so a view inflated without data
      // binding cannot be bound and fails here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag is accepted, and any other tag value throws
          // IllegalArgumentException.
          if("layout/fragment_simple_webview_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array skips all checks, and even a known layout ends with null after its tag
    // check, because this module has no multi-root layouts.
    if (views != null && views.length != 0) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }
}
