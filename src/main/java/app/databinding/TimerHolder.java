package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;

/**
 * Holds the two item bindings and the timer view of a layout.
 */
final public class TimerHolder {
    @NonNull
    public final ImageItemHolder firstItem;
    @NonNull
    public final ResultBinding2 secondItem;
    @NonNull
    public final TimerView timerView;

    /**
     * The three kept fields are final and assigned once, so a holder always refers to the same
     * item bindings and timer view.
     */
    public TimerHolder(@NonNull RelativeLayout baseLayout,
        @NonNull  ProgressBarBinding progressBar,
        @NonNull ImageItemHolder firstItem,
        @NonNull ResultBinding2 secondItem,
        @NonNull TimerView timerView) {
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.timerView = timerView;
    }
}
