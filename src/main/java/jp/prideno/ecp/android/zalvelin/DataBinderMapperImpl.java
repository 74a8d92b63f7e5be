/*
 * Maps data-binding layout ids of the reminder screens to their binding classes. A static
 * SparseIntArray translates each R.layout id into a small internal code. getDataBinder switches on
 * that code, checks that the root view's tag names the expected layout, and constructs the
 * matching binding. Layout ids not in the table yield null. collectDependencies lists the mappers
 * of the base adapters and four other modules so such layouts can be resolved there. The
 * multi-view overload only validates the tag and returns null.
 */
package jp.prideno.ecp.android.zalvelin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reminder.databinding.ReminderConfirmDialogBindingImpl;
import app.reminder.databinding.ReminderFirstSettingBindingImpl;
import app.reminder.databinding.ReminderMenuSettingBindingImpl;
import app.reminder.databinding.ReminderSettingsBindingImpl;
import app.reminder.databinding.ReminderTutorialDialogBindingImpl;
import app.reminder.databinding.ViewpartsReminderSettingsCheckboxDaysBinding;
import app.reminder.databinding.ViewpartsReminderSettingsItemDaysBinding;
import app.reminder.databinding.ViewpartsReminderSettingsItemOnOffBinding;
import app.reminder.databinding.ViewpartsReminderSettingsItemSelectDaysBinding;
import app.reminder.databinding.ViewpartsReminderSettingsItemTimeBinding;

import java.util.ArrayList;
import java.util.List;

import jp.studysapurienglish.everyday.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean only "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGCONFIRMREMINDERNOTIFICATIONSETTING = 1;

  private static final int LAYOUT_DIALOGREMINDERTUTORIAL = 2;

  private static final int LAYOUT_FRAGMENTREMINDERFIRSTSETTINGS = 3;

  private static final int LAYOUT_FRAGMENTREMINDERMENUSETTINGS = 4;

  private static final int LAYOUT_VIEWREMINDERSETTINGS = 5;

  private static final int LAYOUT_VIEWPARTSREMINDERSETTINGSCHECKBOXDAYS = 6;

  private static final int LAYOUT_VIEWPARTSREMINDERSETTINGSITEMDAYS = 7;

  private static final int LAYOUT_VIEWPARTSREMINDERSETTINGSITEMONOFF = 8;

  private static final int LAYOUT_VIEWPARTSREMINDERSETTINGSITEMSELECTDAYS = 9;

  private static final int LAYOUT_VIEWPARTSREMINDERSETTINGSITEMTIME = 10;

  /**
   * Sized for the ten layouts put below; keys are R.layout ids and values the codes above, filled
   * once in the static block before any lookup runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Example: R.layout.dialog_reminder_tutorial is stored with code 2, which getDataBinder later
    // matches to ReminderTutorialDialogBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_reminder_notification_setting, LAYOUT_DIALOGCONFIRMREMINDERNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder_tutorial, LAYOUT_DIALOGREMINDERTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder_first_settings, LAYOUT_FRAGMENTREMINDERFIRSTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder_menu_settings, LAYOUT_FRAGMENTREMINDERMENUSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reminder_settings, LAYOUT_VIEWREMINDERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_reminder_settings_checkbox_days, LAYOUT_VIEWPARTSREMINDERSETTINGSCHECKBOXDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_reminder_settings_item_days, LAYOUT_VIEWPARTSREMINDERSETTINGSITEMDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_reminder_settings_item_on_off, LAYOUT_VIEWPARTSREMINDERSETTINGSITEMONOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_reminder_settings_item_select_days, LAYOUT_VIEWPARTSREMINDERSETTINGSITEMSELECTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_reminder_settings_item_time, LAYOUT_VIEWPARTSREMINDERSETTINGSITEMTIME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translate the resource id; an id not put in the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero skips the whole switch and falls to the null return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag fails here for any known layout, before the layout-specific check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag to exactly "layout/<layout name>_0"; an equal tag constructs
      // the binding over the given view, anything else throws IllegalArgumentException quoting the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONFIRMREMINDERNOTIFICATIONSETTING: {
          // Trace: the id of dialog_confirm_reminder_notification_setting gives code 1; the tag
          // "layout/dialog_confirm_reminder_notification_setting_0" returns a new
          // ReminderConfirmDialogBindingImpl, while a tag for another layout reaches the throw
          // below.
          if ("layout/dialog_confirm_reminder_notification_setting_0".equals(tag)) {
            return new ReminderConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_reminder_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMINDERTUTORIAL: {
          if ("layout/dialog_reminder_tutorial_0".equals(tag)) {
            return new ReminderTutorialDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reminder_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDERFIRSTSETTINGS: {
          if ("layout/fragment_reminder_first_settings_0".equals(tag)) {
            return new ReminderFirstSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminder_first_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDERMENUSETTINGS: {
          if ("layout/fragment_reminder_menu_settings_0".equals(tag)) {
            return new ReminderMenuSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminder_menu_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREMINDERSETTINGS: {
          if ("layout/view_reminder_settings_0".equals(tag)) {
            return new ReminderSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reminder_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARTSREMINDERSETTINGSCHECKBOXDAYS: {
          if ("layout/viewparts_reminder_settings_checkbox_days_0".equals(tag)) {
            return new ViewpartsReminderSettingsCheckboxDaysBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewparts_reminder_settings_checkbox_days is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARTSREMINDERSETTINGSITEMDAYS: {
          if ("layout/viewparts_reminder_settings_item_days_0".equals(tag)) {
            return new ViewpartsReminderSettingsItemDaysBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewparts_reminder_settings_item_days is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARTSREMINDERSETTINGSITEMONOFF: {
          if ("layout/viewparts_reminder_settings_item_on_off_0".equals(tag)) {
            return new ViewpartsReminderSettingsItemOnOffBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewparts_reminder_settings_item_on_off is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARTSREMINDERSETTINGSITEMSELECTDAYS: {
          if ("layout/viewparts_reminder_settings_item_select_days_0".equals(tag)) {
            return new ViewpartsReminderSettingsItemSelectDaysBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewparts_reminder_settings_item_select_days is invalid. Received: " + tag);
        }
        // Last registered code, 10; no default case is needed because the table yields only 1 to
        // 10, or 0 which never reaches the switch.
        case  LAYOUT_VIEWPARTSREMINDERSETTINGSITEMTIME: {
          if ("layout/viewparts_reminder_settings_item_time_0".equals(tag)) {
            return new ViewpartsReminderSettingsItemTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewparts_reminder_settings_item_time is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that the layout is not handled by this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for known layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tagged first view and an unknown layout end here, so this
    // overload never builds a binding.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // A new instance of each mapper is created on every call; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.selverix.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.training.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.user.DataBinderMapperImpl());
    return result;
  }
}
