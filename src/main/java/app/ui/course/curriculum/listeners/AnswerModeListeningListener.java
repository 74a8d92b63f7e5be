/*
 * Click listener that reports the Listening skill to the stored answer-mode callback whenever its
 * view is clicked.
 */
package app.ui.course.curriculum.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lesson.skill.SkillType;

public final class AnswerModeListeningListener implements View.OnClickListener {
    public final /* synthetic */ Function1 listener;

    public /* synthetic */ AnswerModeListeningListener(Function1 function1) {
        this.listener = function1;
    }

    public final void onClick(View view) {
        Function1 function1 = this.listener;
        // Throws if the callback is null; the clicked view is never used, so any view can share
        // this listener.
        Intrinsics.checkNotNullParameter(function1, "$onClickAnswerMode");
        function1.invoke(SkillType.Listening);
    }
}
