/*
 * Holds the views of the dialog_multiple_question_training_item_monologue layout: a FrameLayout
 * root, close, pause and dismiss buttons, another button, a divider, a progress bar binding, a
 * title, a content layout, a tab layout with a view pager, and a voice speed button. inflate
 * builds the layout, finds each view by id and passes them to the constructor. The constructor
 * stores them in final fields as given.
 */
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

public final class PlaybackControlHolder {

    public final FrameLayout root;
    public final ImageView closeButton;
    public final ImageButton pauseButton;
    public final Button button;
    public final View divider;
    public final ImageButton dismissButton;
    public final ProgressBarBinding progressBar;
    public final TextView titleView;
    public final LinearLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final VoiceSpeedControlButton voiceSpeedButton;

    public PlaybackControlHolder(final FrameLayout container, final View view, final ImageView icon, final ImageButton firstButton, final Button button, final View divider, final FrameLayout frameLayout, final ImageButton secondButton, final RelativeLayout relativeLayout, final ProgressBarBinding adapter, final TextView titleText, final LinearLayout contentLayout, final TabLayout tabLayout, final TextView textView, final ViewPager viewPager, final VoiceSpeedControlButton voiceSpeedButton) {
        this.root = container;
        this.closeButton = icon;
        this.pauseButton = firstButton;
        this.button = button;
        this.divider = divider;
        this.dismissButton = secondButton;
        this.progressBar = adapter;
        this.titleView = titleText;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.voiceSpeedButton = voiceSpeedButton;
    }

    /**
     * Returns the FrameLayout root, the same view that inflate created.
     */
    public FrameLayout getRoot() {
        return root;
    }

    public static PlaybackControlHolder inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout params from a parent until it is
        // added to one.
        View v = inflater.inflate(jp.studysapurienglish.everyday.R.layout.dialog_multiple_question_training_item_monologue, null, false);
        // Each findViewById result is cast to its parameter's type at run time. A view of another
        // type under one of these ids throws ClassCastException, and a missing id gives null. The
        // progress bar view is wrapped by ProgressBarBinding.bind before being stored.
        return new PlaybackControlHolder((FrameLayout) v, v, v.findViewById(jp.studysapurienglish.everyday.R.id.close_button),
                v.findViewById(jp.studysapurienglish.everyday.R.id.pause_button), v.findViewById(jp.studysapurienglish.everyday.R.id.button),
                v.findViewById(jp.studysapurienglish.everyday.R.id.divider), null,
                v.findViewById(jp.studysapurienglish.everyday.R.id.dismiss_button), null,
                ProgressBarBinding.bind(v.findViewById(jp.studysapurienglish.everyday.R.id.progress_bar)),
                v.findViewById(jp.studysapurienglish.everyday.R.id.title_view), v.findViewById(jp.studysapurienglish.everyday.R.id.content_layout),
                v.findViewById(jp.studysapurienglish.everyday.R.id.tab_layout), null,
                v.findViewById(jp.studysapurienglish.everyday.R.id.view_pager),
                v.findViewById(jp.studysapurienglish.everyday.R.id.voice_speed_button));
    }
}
