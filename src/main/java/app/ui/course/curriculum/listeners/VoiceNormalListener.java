/*
 * Click listener that passes the normal speech speed to the stored voice-speed callback on every
 * click.
 */
package app.ui.course.curriculum.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lesson.voice.SpeechSpeed;

public final class VoiceNormalListener implements View.OnClickListener {
    public final /* synthetic */ Function1 listener;

    public /* synthetic */ VoiceNormalListener(Function1 function1) {
        this.listener = function1;
    }

    public final void onClick(View view) {
        Function1 function1 = this.listener;
        // Throws if the callback is null; the clicked view is ignored and the normal speed is sent
        // every time.
        Intrinsics.checkNotNullParameter(function1, "$onClickVoiceSpeed");
        function1.invoke(SpeechSpeed.NORMAL);
    }
}
