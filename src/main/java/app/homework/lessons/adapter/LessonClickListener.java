/*
 * Click listener for a lesson row that passes the bound lesson's id to a callback. It reads the
 * item from the holder's binding at click time, so it uses whichever item is bound at that moment.
 */
package app.homework.lessons.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LessonClickListener implements View.OnClickListener {
    public final LessonViewHolder viewHolder;
    public final Function1 onClickLesson;

    public LessonClickListener(LessonViewHolder lessonViewHolder, Function1 function1) {
        this.viewHolder = lessonViewHolder;
        this.onClickLesson = function1;
    }

    @Override
    public final void onClick(View view) {
        LessonViewHolder lessonViewHolder = this.viewHolder;
        Function1 function1 = this.onClickLesson;
        LessonViewHolder.LessonItem lessonItem = lessonViewHolder.binding.resultItem;
        // A click made before any item is bound does nothing.
        if (lessonItem != null) {
            function1.invoke(lessonItem.id);
        }
    }
}
