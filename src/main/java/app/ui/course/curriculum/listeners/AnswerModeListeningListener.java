package app.ui.course.curriculum.listeners;

import android.view.View;

import d1.n.b.Function1;
import d1.n.c.Intrinsics;

import lesson.skill.SkillType;

/**
 * Click handler that always passes SkillType.Listening to the callback; the clicked view is
 * ignored entirely.
 */
public final class AnswerModeListeningListener implements View.OnClickListener {
    public final /* synthetic */ Function1 listener;

    public /* synthetic */ AnswerModeListeningListener(Function1 function1) {
        this.listener = function1;
    }

    public final void onClick(View view) {
        Function1 function1 = this.listener;
        Intrinsics.e(function1, "$onClickAnswerMode");
        function1.invoke(SkillType.Listening);
    }
}
