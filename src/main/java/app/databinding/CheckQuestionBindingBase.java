/*
 * Abstract data binding base for a check-question screen. It exposes a speed control, tabs, a
 * background image, a title, sound, play and record buttons, containers and a ViewPager2 as final
 * fields, plus a view model slot. A concrete subclass maps the inflated layout, passes the views
 * to the constructor in parameter order and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionViewModel;
import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;

public abstract class CheckQuestionBindingBase extends ViewDataBinding {
    /**
     * Always 0, assigned in the static initializer rather than inline.
     */
    public static final int INITIAL_VALUE;
    /**
     * Not final and not set by the constructor, so it stays null until a view model is assigned.
     */
    public ZenveNorTrainingItemCommentaryCheckQuestionViewModel viewModel;
    public final VoiceSpeedControlButton speedButton;
    public final TabLayout tabLayout;
    public final ImageView imageBackground;
    public final TextView titleText;
    public final FrameLayout frameContainer;
    public final ImageButton soundButton;
    public final Button playButton;
    public final ImageButton recordButton;
    public final FrameLayout recordContainer;
    public final ViewPager2 pager;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The generated subclass casts its mapped view slots to these parameter types in this exact
     * order. Swapping two arguments of the same type, such as the two ImageButtons or the
     * FrameLayouts, still compiles but wires the wrong view to a field.
     */
    public CheckQuestionBindingBase(Object obj, View view, int localFieldCount, FrameLayout frameLayout, ImageView imageView, FrameLayout frameContainer, ImageButton soundButton, Button button, ImageButton recordButton, FrameLayout recordContainer, TextView textView, VoiceSpeedControlButton speedButton, TabLayout tabLayout, View view2, TextView textView2, ViewPager2 viewPager2) {
        super(obj, view, localFieldCount);
        this.imageBackground = imageView;
        this.frameContainer = frameContainer;
        this.soundButton = soundButton;
        this.playButton = button;
        this.recordButton = recordButton;
        this.recordContainer = recordContainer;
        this.titleText = textView;
        this.speedButton = speedButton;
        this.tabLayout = tabLayout;
        this.pager = viewPager2;
    }

    /**
     * The parameter type fixes which view model class the layout's expressions can read.
     */
    public abstract void setViewModel(ZenveNorTrainingItemCommentaryCheckQuestionViewModel zenveNorTrainingItemCommentaryCheckQuestionViewModel);
}
