/*
 * Handles the cafe push switch on the settings screen by comparing the switch's new state with the
 * stored Cafe setting and acting only when they differ. On a real change it logs a
 * CafePushToggledEvent carrying the new state, writes the new setting, and emits the view model's
 * notification-disabled event if the switch was turned on while system notifications are off.
 */
package app.push.settings.toggle;

import android.widget.CompoundButton;

import app.push.core.settings.PushTypeChecker;
import app.push.settings.PushSettingType;
import app.notification.NotificationChecker;
import app.client.android.main.tracking.event.push.settings.CafePushToggledEvent;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.push.ui.settings.PushSettingsFragment;
import jp.prideno.ecp.android.push.ui.settings.PushSettingsViewModel;

public final class CafeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PushSettingsFragment fragment;

    public CafeToggleListener(PushSettingsFragment pushSettingsFragment) {
        this.fragment = pushSettingsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PushSettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PushSettingsViewModel viewModel = fragment.getViewModel();
        PushTypeChecker pushTypeChecker = viewModel.pushTypeChecker;
        PushSettingType type = PushSettingType.Cafe;
        // A callback that matches the stored state does nothing: stored on and switch on is a
        // no-op, while stored on and switch off logs, saves false and emits nothing.
        if (pushTypeChecker.isEnabled(type) != isChecked) {
            viewModel.analytics.logEventType(new CafePushToggledEvent(isChecked));
            boolean notificationsEnabled = viewModel.notificationStatus.areNotificationsEnabled();
            viewModel.pushSettingUpdater.setEnabled(type, isChecked);
            // Turning a push type on while system notifications are off
            if (isChecked && !notificationsEnabled) {
                viewModel.notificationDisabledEvent.emit();
            }
        }
    }
}
