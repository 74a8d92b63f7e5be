/*
 * Holds a FrameLayout container with an icon, a button, a progress bar binding, a tab layout and a
 * view pager; bind builds it from an inflated view by looking up each child id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

/**
 * Holds the views of a tab and pager layout. Each one is final and stored once as given, without
 * null checks. progressBarBinding is a ProgressBarBinding.
 */
public final class TabPagerHolder {

    public final FrameLayout container;

    public final ImageView icon;

    public final Button button;

    public final ProgressBarBinding progressBarBinding;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public TabPagerHolder(final FrameLayout container, final View view, final ImageView icon, final Button button, final FrameLayout frameLayout, final RelativeLayout relativeLayout, final ProgressBarBinding adapter, final TabLayout tabLayout, final TextView textView, final ViewPager viewPager) {
        this.container = container;
        this.icon = icon;
        this.button = button;
        this.progressBarBinding = adapter;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static TabPagerHolder bind(View view) {
        // The passed view must be a FrameLayout. Every other argument comes from findViewById on
        // it, cast to the constructor parameter's type, so a view of another type under one of
        // these ids throws ClassCastException. A missing id yields null. The progress_bar_binding
        // view is first wrapped by ProgressBarBinding.bind.
        return new TabPagerHolder((FrameLayout) view, view.findViewById(R.id.divider),
                view.findViewById(R.id.icon), view.findViewById(R.id.button),
                view.findViewById(R.id.frame_layout), view.findViewById(R.id.relative_layout),
                ProgressBarBinding.bind(view.findViewById(R.id.progress_bar_binding)),
                view.findViewById(R.id.tab_layout), view.findViewById(R.id.text_view),
                view.findViewById(R.id.view_pager));
    }
}
