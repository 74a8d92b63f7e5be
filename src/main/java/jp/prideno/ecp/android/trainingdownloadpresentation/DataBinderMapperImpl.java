/*
 * Maps the download feature's ten data-binding layouts to their binding classes. layoutIds turns
 * an R.layout id into a local index from 1 to 10. getDataBinder switches on that index, checks the
 * root view's tag and constructs the matching binding. Unknown layout ids yield null.
 * collectDependencies supplies three further mappers that can cover those ids.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.List;

import jp.studysapurienglish.everyday.R;

import app.binding.download.BulkDownloadBinding;
import app.binding.download.DeleteDialogBinding;
import app.binding.download.DownloadBinding;
import app.binding.download.ConfirmDialogBinding;
import app.binding.download.ProgressBinding;
import app.binding.download.LessonGroupDownloadBinding;
import app.binding.download.RequireSizeBinding;
import app.binding.download.ManageLocalStorageBinding;
import app.binding.download.SingleTextBinding;
import app.binding.download.CheckableItemBinding;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 10 matches the ten entries added below. Indices start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 can only mean "not found".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(R.layout.dialog_bulk_download, 1);
    layoutIds.put(R.layout.dialog_delete_caution, 2);
    layoutIds.put(R.layout.dialog_download, 3);
    layoutIds.put(R.layout.dialog_download_caution, 4);
    layoutIds.put(R.layout.dialog_lesson_download, 5);
    layoutIds.put(R.layout.dialog_lesson_group_download, 6);
    layoutIds.put(R.layout.dialog_no_free_space, 7);
    layoutIds.put(R.layout.fragment_manage_local_storage, 8);
    layoutIds.put(R.layout.view_delete_caution, 9);
    layoutIds.put(R.layout.view_local_storage_content, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.training.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_download yields 3, while a layout id from another module yields
    // 0, skips the switch and reaches return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A layout id that was recognized without a tag on its view is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must be "layout/", then the layout name, then "_0". Any other tag on a
          // recognized layout throws IllegalArgumentException naming the layout and the tag
          // received.
          if("layout/dialog_bulk_download_0".equals(tag)) {
            return new BulkDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bulk_download is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_delete_caution_0".equals(tag)) {
            return new DeleteDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_caution is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/dialog_download_0".equals(tag)) {
            return new DownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/dialog_download_caution_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_caution is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/dialog_lesson_download_0".equals(tag)) {
            // Binding class names do not follow layout names: index 5 builds ProgressBinding and
            // index 9 builds SingleTextBinding, so check this switch whenever a layout is renamed.
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lesson_download is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_lesson_group_download_0".equals(tag)) {
            return new LessonGroupDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lesson_group_download is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_no_free_space_0".equals(tag)) {
            return new RequireSizeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_free_space is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_manage_local_storage_0".equals(tag)) {
            return new ManageLocalStorageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_local_storage is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/view_delete_caution_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_delete_caution is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/view_local_storage_content_0".equals(tag)) {
            return new CheckableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_local_storage_content is invalid. Received: " + tag);
        }
      }
    }
    // Only ids missing from layoutIds get here, because every index from 1 to 10 has already
    // returned or thrown above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning early on a null or empty array means views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and a missing tag throws. With a tag present, this
    // overload still returns null for every layout.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
