/*
 * Plain holder, not a data binding, that keeps a training layout's views in final fields so
 * callers reach them without id lookups. Every field is set once by the constructor from its
 * positional arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.shared.ecp.view.balloon.BalloonLayout;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.RecordingView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;

public final class TrainingViewHolder {
    public final FrameLayout frameOne;
    public final FrameLayout frameThree;
    public final FrameLayout frameTwo;
    public final ImageButton micButton;
    public final ImageView imageOne;
    public final ImageView imageTwo;

    public final LinearLayout linearContainer;

    /**
     * Holds the included layout's binding rather than a view.
     */
    public final ProgressBarBinding answerView;

    public final TextView labelText;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final RelativeLayout root;

    public final RecordingView recordingView;

    public final TextView subtitleText;

    public final TextView textView;

    public final TextView titleText;

    public final CardTitleBarQuizView titleBar;

    public final TimerView timerView;

    public final VoiceSpeedControlButton voiceSpeedButton;

    /**
     * Arguments are positional and many share a type, so a swap still compiles. The mapping counts
     * by type. linearContainer takes the third LinearLayout argument and frameThree the third
     * FrameLayout. The MaterialButton and ImageView fields follow argument order. textView gets
     * the first TextView argument and labelText the third. titleText and subtitleText take the
     * last two, and answerView takes the ProgressBarBinding.
     */
    public TrainingViewHolder(RelativeLayout relativeLayout, BalloonLayout balloonLayout, RelativeLayout relativeLayout2, CardTitleBarQuizView cardTitleBarQuizView, VoiceSpeedControlButton voiceSpeedControlButton, MaterialButton materialButton, LinearLayout linearLayout, TextView textView2, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView3, ImageView imageView, MaterialButton materialButton2, ImageView imageView2, ProgressBarBinding progressBar, ImageButton imageButton, RelativeLayout relativeLayout3, View view, FrameLayout frameLayout3, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView4, RecordingView recordingView2, MaterialButton materialButton3, LinearLayout linearLayout4, TextView textView5, TextView textView6, TimerView timerView2) {
        this.root = relativeLayout;
        this.titleBar = cardTitleBarQuizView;
        this.voiceSpeedButton = voiceSpeedControlButton;
        this.firstButton = materialButton;
        this.textView = textView2;
        this.frameOne = frameLayout;
        this.frameTwo = frameLayout2;
        this.imageOne = imageView;
        this.secondButton = materialButton2;
        this.imageTwo = imageView2;
        this.answerView = progressBar;
        this.micButton = imageButton;
        this.frameThree = frameLayout3;
        this.linearContainer = linearLayout3;
        this.labelText = textView4;
        this.recordingView = recordingView2;
        this.thirdButton = materialButton3;
        this.titleText = textView5;
        this.subtitleText = textView6;
        this.timerView = timerView2;
    }
}
