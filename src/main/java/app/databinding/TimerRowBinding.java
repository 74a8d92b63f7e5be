/*
 * Holder for a timer row. Of the root layout, progress bar binding, question binding, result
 * binding and timer view it is given, it keeps the question binding as ownerRow, the result
 * binding as titleRow, and the timer view.
 */
package app.databinding;

import android.widget.RelativeLayout;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;

public final class TimerRowBinding {
    public final QuestionBinding ownerRow;
    public final ResultBinding titleRow;
    public final TimerView timerView;

    public TimerRowBinding(final RelativeLayout relativeLayout, final ProgressBarBinding progressBarBinding, final QuestionBinding questionBinding, final ResultBinding resultBinding, final TimerView timerView) {
        this.ownerRow = questionBinding;
        this.titleRow = resultBinding;
        this.timerView = timerView;
    }
}
