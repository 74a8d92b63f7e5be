/*
 * Abstract data binding for the voice recording frame's bottom bar: a play button, a Lottie
 * animation view, and left and right image buttons, driven by a
 * VoiceRecordingFrameBottomOperationView.ButtonMode through the abstract setViewModel. The static
 * inflate builds the concrete binding from the layout resource, so callers get the views without
 * looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.VoiceRecordingFrameBottomOperationView;

public abstract class BaseVoiceRecordingBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public VoiceRecordingFrameBottomOperationView.ButtonMode viewModel;
    public final MaterialButton playButton;

    public final LottieAnimationView animationView;

    public final ImageButton leftButton;

    public final ImageButton rightButton;

    static {
        DEFAULT_INDEX = 0;
    }

    public BaseVoiceRecordingBinding(Object obj, View v, int i, MaterialButton play, LottieAnimationView animation, ImageButton left, ImageButton right) {
        super(obj, v, i);
        playButton = play;
        animationView = animation;
        leftButton = left;
        rightButton = right;
    }

    public abstract void setViewModel(VoiceRecordingFrameBottomOperationView.ButtonMode buttonMode);

    // Static factories for R.layout.view_voice_recording_frame_bottom_operation_view, as its callers use them.
    public static BaseVoiceRecordingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal is given no binding component. root supplies layout parameters and
        // becomes the parent only when attachToRoot is true, and the generic return type casts the
        // result to this class.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_voice_recording_frame_bottom_operation_view, root, attachToRoot, null);
    }
}
