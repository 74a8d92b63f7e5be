/*
 * Declares the views and view-model slot of the push settings screen for a data-binding subclass.
 * The constructor passes the binding component, root and local field count to ViewDataBinding and
 * keeps the three notification switches and the scroll view as public final fields. Storing the
 * model is left to setViewModel in the subclass.
 */
package app.push.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.push.ui.settings.PushSettingsViewModel;

public abstract class PushSettingsBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    /**
     * Not final, since setViewModel replaces it after construction.
     */
    public PushSettingsViewModel viewModel;
    public final SwitchCompat cafeReplyNoticeSwitch;
    public final ScrollView settingsScroll;
    public final SwitchCompat todayQuizNoticeSwitch;
    public final SwitchCompat pushServiceSwitch;

    static {
        NO_FLAGS = 0;
    }

    // The text views are passed in but not kept as fields.
    public PushSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat cafeReplyNoticeSwitch, TextView cafeReplyNoticeTextView, ScrollView settingsScroll, SwitchCompat todayQuizNoticeSwitch, TextView todayQuizNoticeTextView, TextView pushServiceTextView, SwitchCompat pushServiceSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cafeReplyNoticeSwitch = cafeReplyNoticeSwitch;
        this.settingsScroll = settingsScroll;
        this.todayQuizNoticeSwitch = todayQuizNoticeSwitch;
        this.pushServiceSwitch = pushServiceSwitch;
    }

    public abstract void setViewModel(PushSettingsViewModel viewModel);
}
