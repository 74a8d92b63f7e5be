/*
 * Passes a compound button's checked state to the commentary fragment's play-frame use case, so
 * that checking the button turns recording on and unchecking it turns recording off.
 */
package app.training.caldenix.stt.frame.commentary;

import android.widget.CompoundButton;

import app.training.speaking.recording.SpeakingRecording;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryFragment;

public final class CommentaryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Fragment that owns the view model; each change reads the use case through it again.
     */
    public final CaldenixTrainingSttFrameCommentaryFragment fragment;

    public CommentaryCheckedChangeListener(CaldenixTrainingSttFrameCommentaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        CaldenixTrainingSttFrameCommentaryFragment this$0 = fragment;
        int i = CaldenixTrainingSttFrameCommentaryFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The use case is looked up on each change and never cached, so the listener always acts
        // on whatever use case the view model holds at that moment.
        SpeakingRecording playFrameUseCase = this$0.getViewModel()
                .getPlayFrameUseCase();
        // When no use case is present yet, the change is dropped and nothing is kept to apply
        // later, so the button and the recording setting can differ.
        if (playFrameUseCase != null) {
            playFrameUseCase.setRecording(checked);
        }
    }
}
