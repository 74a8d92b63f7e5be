/*
 * bind looks up three child views and an included progress bar by id under one root, wraps them
 * through their own bind methods and builds this holder with the kept parts as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.studysapurienglish.everyday.R;

/**
 * Holds the two item bindings and the timer view of a layout.
 */
final public class TimerHolder {
    @NonNull
    public final ImageItemHolder firstItem;
    @NonNull
    public final ViewResponseTrainingItemResultBinding secondItem;
    @NonNull
    public final TimerView timerView;

    public TimerHolder(@NonNull RelativeLayout baseLayout,
        @NonNull  ProgressBarBinding progressBar,
        @NonNull ImageItemHolder firstItem,
        @NonNull ViewResponseTrainingItemResultBinding secondItem,
        @NonNull TimerView timerView) {
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.timerView = timerView;
    }

    @NonNull
    public static TimerHolder bind(@NonNull View view) {
        // The root must be a RelativeLayout or the cast throws ClassCastException; the timer
        // view's type is inferred from the constructor parameter and checked at runtime the same
        // way, and each nested bind receives whatever findViewById returns for its id.
        return new TimerHolder((RelativeLayout) view,
                ProgressBarBinding.bind(view.findViewById(R.id.progress_bar_layout)),
                ImageItemHolder.bind(view.findViewById(R.id.first_item)),
                ViewResponseTrainingItemResultBinding.bind(view.findViewById(R.id.second_item)),
                view.findViewById(R.id.timer_view));
    }
}
