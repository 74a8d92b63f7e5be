package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;

/**
 * Holds the views of a layout that combines playback buttons, a tab pager and a
 * VoiceSpeedControlButton. adapter is a ProgressBarBinding. Every field is final and set once,
 * without null checks.
 */
public final class PlaybackControlHolder {

    public final FrameLayout container;
    public final ImageView icon;
    public final ImageButton firstButton;
    public final Button button;
    public final View divider;
    public final ImageButton secondButton;
    public final ProgressBarBinding adapter;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final VoiceSpeedControlButton voiceSpeedButton;

    /**
     * Argument order must match the callers. The two ImageButtons, the two FrameLayouts and the
     * two TextViews share types, so swapping any pair still compiles.
     */
    public PlaybackControlHolder(final FrameLayout container, final View view, final ImageView icon, final ImageButton firstButton, final Button button, final View divider, final FrameLayout frameLayout, final ImageButton secondButton, final RelativeLayout relativeLayout, final ProgressBarBinding adapter, final TextView titleText, final LinearLayout contentLayout, final TabLayout tabLayout, final TextView textView, final ViewPager viewPager, final VoiceSpeedControlButton voiceSpeedButton) {
        this.container = container;
        this.icon = icon;
        this.firstButton = firstButton;
        this.button = button;
        this.divider = divider;
        this.secondButton = secondButton;
        this.adapter = adapter;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.voiceSpeedButton = voiceSpeedButton;
    }
}
