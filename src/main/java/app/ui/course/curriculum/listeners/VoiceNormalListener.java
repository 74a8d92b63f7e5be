package app.ui.course.curriculum.listeners;

import android.view.View;

import d1.n.b.Function1;
import d1.n.c.Intrinsics;

import lesson.voice.SpeechSpeed;

/**
 * Every click passes SpeechSpeed.NORMAL to the voice-speed callback, alongside the slow and fast
 * listeners.
 */
public final class VoiceNormalListener implements View.OnClickListener {
    public final /* synthetic */ Function1 listener;

    public /* synthetic */ VoiceNormalListener(Function1 function1) {
        this.listener = function1;
    }

    public final void onClick(View view) {
        Function1 function1 = this.listener;
        Intrinsics.e(function1, "$onClickVoiceSpeed");
        function1.invoke(SpeechSpeed.NORMAL);
    }
}
