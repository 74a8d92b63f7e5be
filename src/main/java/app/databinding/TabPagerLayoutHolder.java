/*
 * Holds two buttons, a progress bar binding, a tab layout and a view pager of a layout rooted in a
 * RelativeLayout; bind fills them from an inflated view by id.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public final class TabPagerLayoutHolder {

    public final Button firstButton;

    public final ProgressBarBinding adapter;

    public final Button secondButton;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public TabPagerLayoutHolder(final RelativeLayout relativeLayout, final LinearLayout linearLayout, final Button firstButton, final ProgressBarBinding adapter, final Button secondButton, final TabLayout tabLayout, final ViewPager viewPager) {
        this.firstButton = firstButton;
        this.adapter = adapter;
        this.secondButton = secondButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static TabPagerLayoutHolder bind(android.view.View view) {
        // The view must be a RelativeLayout. The progress view is wrapped by
        // ProgressBarBinding.bind, and every other lookup is cast to its parameter type, so a
        // mismatched view type throws ClassCastException while a missing id gives null.
        return new TabPagerLayoutHolder((RelativeLayout) view, view.findViewById(jp.studysapurienglish.everyday.R.id.button_layout),
                view.findViewById(jp.studysapurienglish.everyday.R.id.first_button),
                ProgressBarBinding.bind(view.findViewById(jp.studysapurienglish.everyday.R.id.progress)),
                view.findViewById(jp.studysapurienglish.everyday.R.id.second_button),
                view.findViewById(jp.studysapurienglish.everyday.R.id.tab_layout),
                view.findViewById(jp.studysapurienglish.everyday.R.id.view_pager));
    }
}
