/*
 * Maps a SpeechSpeed into a one-element list holding a ChangeVoiceSpeed built with null, that
 * speed, the current repeat count and 1.
 */
package app.training.setting.rx;

import kotlin.collections.CollectionsKt;
import app.training.setting.viewholder.voicespeed.ChangeVoiceSpeed;
import io.reactivex.rxjava3.functions.Function;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel;
import lesson.voice.SpeechSpeed;

public final class VoiceSpeedMapper implements Function {
    public final BraraLioViewModel viewModel;

    public VoiceSpeedMapper(BraraLioViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        SpeechSpeed voiceSpeed = (SpeechSpeed) o;
        // The repeat count is read from the view model at mapping time, so each emitted speed uses
        // the value current at that moment.
        int repeatCount = viewModel.getRepeatCount();
        return CollectionsKt.listOf(new ChangeVoiceSpeed(null, voiceSpeed, repeatCount, 1));
    }
}
