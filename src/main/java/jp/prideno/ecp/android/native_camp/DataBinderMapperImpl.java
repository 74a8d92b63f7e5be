/*
 * Maps this module's layout resource ids to their generated data-binding classes. A static
 * SparseIntArray turns each known layout id into a local constant from 1 to 6. The single-view
 * getDataBinder switches on that constant, checks the root view's tag against the exact tag
 * expected for that layout, and builds the matching binding. Layout ids missing from the table
 * give null. collectDependencies returns three further mappers belonging to other modules.
 */
package jp.prideno.ecp.android.native_camp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import jp.studysapurienglish.everyday.R;

import app.unrelated.databinding.AlteDorBindingImpl;
import app.unrelated.databinding.LessonNowBindingImpl;
import app.unrelated.databinding.AlnoTraBannerBindingImpl;
import app.unrelated.databinding.AlnoTraMaterialBindingImpl;
import app.unrelated.databinding.AlnoTraPartnerAppBindingImpl;
import app.unrelated.databinding.UnRelatedAlnoTraBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not a layout of this table".
   */
  private static final int LAYOUT_DIALOGNATIVECAMPLESSONNOW = 1;

  private static final int LAYOUT_FRAGMENTCONVERSATIONSETLEARNINGMETHOD = 2;

  private static final int LAYOUT_FRAGMENTNATIVECAMPBANNER = 3;

  private static final int LAYOUT_FRAGMENTNATIVECAMPMATERIAL = 4;

  private static final int LAYOUT_FRAGMENTNATIVECAMPPARTNERAPP = 5;

  private static final int LAYOUT_FRAGMENTUNRELATEDNATIVECAMP = 6;

  /**
   * The initial capacity of 6 matches the six layouts registered in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Keys are R.layout ids and values are the local constants above. Adding a layout needs both
    // an entry here and a matching case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_native_camp_lesson_now, LAYOUT_DIALOGNATIVECAMPLESSONNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_set_learning_method, LAYOUT_FRAGMENTCONVERSATIONSETLEARNINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_native_camp_banner, LAYOUT_FRAGMENTNATIVECAMPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_native_camp_material, LAYOUT_FRAGMENTNATIVECAMPMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_native_camp_partner_app, LAYOUT_FRAGMENTNATIVECAMPPARTNERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_un_related_native_camp, LAYOUT_FRAGMENTUNRELATEDNATIVECAMP);
  }

  // Mappers of the modules this one depends on.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added, and the list is returned in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.user.DataBinderMapperImpl());
    return result;
  }

  // Creates the binding for a single-root layout, checking the root view's tag.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of fragment_native_camp_banner gives 3, while a layout id not in the table
    // gives the default 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout found in the table must carry a tag. A view without one ends the call with a
      // RuntimeException instead of a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. Any other tag, such as one
      // written for a different layout, throws IllegalArgumentException naming the layout and the
      // tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGNATIVECAMPLESSONNOW: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match instead of throwing.
          if ("layout/dialog_native_camp_lesson_now_0".equals(tag)) {
            return new LessonNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_native_camp_lesson_now is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONSETLEARNINGMETHOD: {
          if ("layout/fragment_conversation_set_learning_method_0".equals(tag)) {
            // The binding class name does not follow the layout name here. Only this case and its
            // table entry tie the two together.
            return new AlteDorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_set_learning_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVECAMPBANNER: {
          if ("layout/fragment_native_camp_banner_0".equals(tag)) {
            return new AlnoTraBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_camp_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVECAMPMATERIAL: {
          if ("layout/fragment_native_camp_material_0".equals(tag)) {
            return new AlnoTraMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_camp_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVECAMPPARTNERAPP: {
          if ("layout/fragment_native_camp_partner_app_0".equals(tag)) {
            return new AlnoTraPartnerAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_camp_partner_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNRELATEDNATIVECAMP: {
          if ("layout/fragment_un_related_native_camp_0".equals(tag)) {
            return new UnRelatedAlnoTraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_un_related_native_camp is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids missing from the table, and for any local id that has no case in the switch.
    return null;
  }

  // Multi-root layouts: only checks that the first view carries a tag.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is read only when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, this overload returns null for every input, including layouts that are
    // in the table.
    return null;
  }
}
