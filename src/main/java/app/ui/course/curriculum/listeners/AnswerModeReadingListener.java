/*
 * Click listener that reports the Reading skill to the stored answer-mode callback whenever its
 * view is clicked.
 */
package app.ui.course.curriculum.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lesson.skill.SkillType;

public final class AnswerModeReadingListener implements View.OnClickListener {
    public final /* synthetic */ Function1 listener;

    public /* synthetic */ AnswerModeReadingListener(Function1 function1) {
        this.listener = function1;
    }

    public final void onClick(View view) {
        Function1 function1 = this.listener;
        // Throws if the callback is null; the clicked view is ignored, so only the stored callback
        // decides what happens.
        Intrinsics.checkNotNullParameter(function1, "$onClickAnswerMode");
        function1.invoke(SkillType.Reading);
    }
}
