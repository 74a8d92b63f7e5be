/*
 * Picks the data-binding class for each notification-module layout. The static layoutIds table
 * turns an Android layout resource id into a local code from 1 to 12. getDataBinder switches on
 * that code, checks the root view's tag and constructs the matching binding. Layout ids missing
 * from the table yield null. collectDependencies lists three other mappers this one relies on. The
 * View[] overload only checks the tag and builds nothing.
 */
package jp.prideno.ecp.android.notification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import jp.studysapurienglish.everyday.R;

import app.notification.databinding.NoteBindingImpl;
import app.notification.databinding.NotificationDetailBindingImpl;
import app.notification.databinding.NotificationItemBindingImpl;
import app.notification.databinding.NotificationListBindingImpl;
import app.notification.databinding.ItemTitleBindingImpl;
import app.notification.databinding.TitleBindingImpl;
import app.notification.databinding.IconBindingImpl;
import app.notification.databinding.SubtitleBindingImpl;
import app.notification.databinding.TitleTextBinding;
import app.notification.databinding.DetailBinding;
import app.notification.databinding.ViewNotificationItemBindingImpl;
import app.notification.databinding.AllReadBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes run 1 to 12 with no gaps. Zero stays unused because SparseIntArray.get returns 0 for
   * a key that was never put, and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTNOTE = 1;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 2;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONITEM = 3;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 4;

  private static final int LAYOUT_VIEWNOTE = 5;

  private static final int LAYOUT_VIEWNOTIFICATIONDETAILBODYHEADER = 6;

  private static final int LAYOUT_VIEWNOTIFICATIONDETAILBODYIMG = 7;

  private static final int LAYOUT_VIEWNOTIFICATIONDETAILBODYTXT = 8;

  private static final int LAYOUT_VIEWNOTIFICATIONDETAILBODYURL = 9;

  private static final int LAYOUT_VIEWNOTIFICATIONDETAILHEADER = 10;

  private static final int LAYOUT_VIEWNOTIFICATIONITEM = 11;

  private static final int LAYOUT_VIEWNOTIFICATIONITEMHEADER = 12;

  /**
   * The capacity of 12 equals the number of put calls below. Each resource id is put once, so it
   * maps to exactly one code.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    layoutIds.put(R.layout.fragment_note, LAYOUT_FRAGMENTNOTE);
    layoutIds.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    layoutIds.put(R.layout.fragment_notification_item, LAYOUT_FRAGMENTNOTIFICATIONITEM);
    layoutIds.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    layoutIds.put(R.layout.view_note, LAYOUT_VIEWNOTE);
    layoutIds.put(R.layout.view_notification_detail_body_header, LAYOUT_VIEWNOTIFICATIONDETAILBODYHEADER);
    layoutIds.put(R.layout.view_notification_detail_body_img, LAYOUT_VIEWNOTIFICATIONDETAILBODYIMG);
    layoutIds.put(R.layout.view_notification_detail_body_txt, LAYOUT_VIEWNOTIFICATIONDETAILBODYTXT);
    layoutIds.put(R.layout.view_notification_detail_body_url, LAYOUT_VIEWNOTIFICATIONDETAILBODYURL);
    layoutIds.put(R.layout.view_notification_detail_header, LAYOUT_VIEWNOTIFICATIONDETAILHEADER);
    layoutIds.put(R.layout.view_notification_item, LAYOUT_VIEWNOTIFICATIONITEM);
    layoutIds.put(R.layout.view_notification_item_header, LAYOUT_VIEWNOTIFICATIONITEMHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view from R.layout.view_note gives code 5, so the LAYOUT_VIEWNOTE case runs. An
    // id this table never saw gives 0 and goes straight to the final null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag throws instead of returning null, because every case
      // below compares that tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each code from 1 to 12 has a case, so a mapped id never reaches the end of the switch. A
      // case returns a binding only when the tag equals "layout/<layout name>_0". Otherwise it
      // throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNOTE: {
          if ("layout/fragment_note_0".equals(tag)) {
            return new NoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
          if ("layout/fragment_notification_detail_0".equals(tag)) {
            return new NotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONITEM: {
          if ("layout/fragment_notification_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new NotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTE: {
          if ("layout/view_note_0".equals(tag)) {
            // Binding class names here differ from the layout names: view_note builds
            // ItemTitleBindingImpl, and view_notification_detail_body_url builds TitleTextBinding.
            // When editing a case, match on the tag string.
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_note is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONDETAILBODYHEADER: {
          if ("layout/view_notification_detail_body_header_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_detail_body_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONDETAILBODYIMG: {
          if ("layout/view_notification_detail_body_img_0".equals(tag)) {
            return new IconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_detail_body_img is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONDETAILBODYTXT: {
          if ("layout/view_notification_detail_body_txt_0".equals(tag)) {
            return new SubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_detail_body_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONDETAILBODYURL: {
          if ("layout/view_notification_detail_body_url_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_detail_body_url is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONDETAILHEADER: {
          if ("layout/view_notification_detail_header_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONITEM: {
          if ("layout/view_notification_item_0".equals(tag)) {
            return new ViewNotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONITEMHEADER: {
          if ("layout/view_notification_item_header_0".equals(tag)) {
            return new AllReadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_item_header is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids absent from layoutIds get here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a mapped layout the first view must still carry a tag. No layout here is built from
    // several roots, though, so even a tagged view ends at the null return.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
