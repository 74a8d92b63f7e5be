/*
 * Base binding for the reminder settings screen reached from the menu. It exposes the container
 * and the nested reminder settings binding and holds the view model, which
 * ReminderMenuSettingBindingImpl stores in setViewModel and passes down when it rebinds.
 */
package app.reminder.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingViewModel;

public abstract class ReminderMenuSettingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LinearLayout container;
    public final ReminderSettingsBinding settingsBinding;
    public ReminderMenuSettingViewModel viewModel;

    public ReminderMenuSettingBinding(Object obj, View view, int i, LinearLayout linearLayout, ReminderSettingsBinding reminderSettingsBinding) {
        super(obj, view, i);
        this.container = linearLayout;
        this.settingsBinding = reminderSettingsBinding;
    }

    public abstract void setViewModel(ReminderMenuSettingViewModel reminderMenuSettingViewModel);
}
