/*
 * Shows a reminder settings item's weekday choice through seven included day bindings, Monday
 * first. setItem marks this binding dirty, and executeBindings then hands each included binding
 * the item's checked state for its day and runs the included bindings' pending work. Pending
 * checks, invalidation and the lifecycle owner also reach all seven included bindings.
 */
package app.reminder.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.reminder.settings.ui.ReminderSettingsUiModel;
import jp.studysapurienglish.everyday.R;

/**
 * Binding of the reminder settings' day selection (layout/viewparts_reminder_settings_item_select_days): seven
 * included day checkboxes, Monday to Sunday (slots 1 to 7), each given its day of the item.
 */
public class ViewpartsReminderSettingsItemSelectDaysBinding extends SelectDaysItemBinding {
    private static final String DAY = "viewparts_reminder_settings_checkbox_days";
    /**
     * Eight slots: index 0 is the root, and indices 1 to 7 hold the included day bindings, which
     * the constructor reads back in Monday-to-Sunday order.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    private boolean dirty = true;

    static {
        int id = R.layout.viewparts_reminder_settings_checkbox_days;
        INCLUDES.setIncludes(0, new String[]{DAY, DAY, DAY, DAY, DAY, DAY, DAY}, new int[]{1, 2, 3, 4, 5, 6, 7},
                new int[]{id, id, id, id, id, id, id});
    }

    public ViewpartsReminderSettingsItemSelectDaysBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, INCLUDES, null));
    }

    private ViewpartsReminderSettingsItemSelectDaysBinding(DataBindingComponent component, View root, Object[] slots) {
        super(component, root, 0, (ReminderSelectDaysBinding) slots[1], (ReminderSelectDaysBinding) slots[2],
                (ReminderSelectDaysBinding) slots[3], (ReminderSelectDaysBinding) slots[4], (ReminderSelectDaysBinding) slots[5],
                (ReminderSelectDaysBinding) slots[6], (ReminderSelectDaysBinding) slots[7]);
        // Sets this binding as the container of each included one, so a rebind that a day binding
        // requests is handled through this parent.
        for (int i = 1; i < 8; i++) {
            ((ViewDataBinding) slots[i]).mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
    }

    private ReminderSelectDaysBinding[] days() {
        // Builds a new array on each call, and its order must match the states array in
        // executeBindings; for example, index 2 pairs wednesday with getWed().
        return new ReminderSelectDaysBinding[]{monday, tuesday, wednesday, thursday, friday, saturday, sunday};
    }

    @Override
    public void setItem(ReminderSettingsUiModel item) {
        this.item = item;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (dirty && item != null) {
            ReminderSettingsUiModel.CheckedState[] states = {item.getMon(), item.getTue(), item.getWed(), item.getThu(),
                    item.getFri(), item.getSat(), item.getSun()};
            for (int i = 0; i < 7; i++) {
                days()[i].setDays(states[i]);
            }
        }
        // Cleared whether or not an item was applied, and the included bindings still run below,
        // so a day's own pending change shows even when this item is unchanged.
        dirty = false;
        for (ReminderSelectDaysBinding day : days()) {
            executeBindingsOn(day);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        if (dirty) return true;
        for (ReminderSelectDaysBinding day : days()) {
            if (day.hasPendingBindings()) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        for (ReminderSelectDaysBinding day : days()) {
            day.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        for (ReminderSelectDaysBinding day : days()) {
            day.setLifecycleOwner(owner);
        }
    }
}
