/*
 * Base binding for the first reminder settings screen. It exposes the container, the later and set
 * buttons and the nested reminder settings binding, and holds the view model that the
 * implementation stores and binds. The static bind attaches this binding to a view that has
 * already been inflated from the fragment layout.
 */
package app.reminder.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingViewModel;

public abstract class ReminderFirstSettingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LinearLayout container;
    public final MaterialButton laterButton;
    public final MaterialButton setButton;
    public final ReminderSettingsBinding settingsBinding;
    public ReminderFirstSettingViewModel viewModel;

    public ReminderFirstSettingBinding(Object obj, View view, int i, LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2, ReminderSettingsBinding reminderSettingsBinding) {
        super(obj, view, i);
        this.container = linearLayout;
        this.laterButton = materialButton;
        this.setButton = materialButton2;
        this.settingsBinding = reminderSettingsBinding;
    }

    /**
     * ReminderFirstSettingBindingImpl stores the model, marks it dirty and schedules a rebind that
     * passes it to both nested bindings.
     */
    public abstract void setViewModel(ReminderFirstSettingViewModel reminderFirstSettingViewModel);

    // Static factories for R.layout.fragment_reminder_first_settings, as its callers use them.
    public static ReminderFirstSettingBinding bind(android.view.View view) {
        // The cast only holds for a view inflated from this layout.
        return (ReminderFirstSettingBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_reminder_first_settings);
    }
}
