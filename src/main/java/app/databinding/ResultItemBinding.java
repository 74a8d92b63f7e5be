/*
 * Wraps one answer row of a list in final fields holding its nine views. Callers either create a
 * new row with inflate, which then hands the view to bind, or pass an existing row straight to
 * bind. Both paths end at the private constructor, so instances exist only through these two
 * methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout view_speed_read_aloud_training_item_result: one answer row of the speed
 * read-aloud self-assessment list.
 */
public final class ResultItemBinding {
    public final FrameLayout root;
    public final View resultContainer;
    public final CheckBox checkBox;
    public final TextView sentenceEnTextView;
    public final TextView sentenceJaTextView;
    public final View modelSoundButton;
    public final TextView modelSoundDurationTextView;
    public final View userVoiceButton;
    public final TextView userVoiceDurationTextView;

    private ResultItemBinding(FrameLayout root, View resultContainer, CheckBox checkBox, TextView sentenceEnTextView,
            TextView sentenceJaTextView, View modelSoundButton, TextView modelSoundDurationTextView,
            View userVoiceButton, TextView userVoiceDurationTextView) {
        this.root = root;
        this.resultContainer = resultContainer;
        this.checkBox = checkBox;
        this.sentenceEnTextView = sentenceEnTextView;
        this.sentenceJaTextView = sentenceJaTextView;
        this.modelSoundButton = modelSoundButton;
        this.modelSoundDurationTextView = modelSoundDurationTextView;
        this.userVoiceButton = userVoiceButton;
        this.userVoiceDurationTextView = userVoiceDurationTextView;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The row is inflated unattached and added only when asked, so the return value stays the row
     * rather than parent. Parent must be non-null if attachToParent is true.
     */
    public static ResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_speed_read_aloud_training_item_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ResultItemBinding bind(View view) {
        // The row must be a FrameLayout. The container and both buttons are kept as plain View, so
        // any view type works for those ids, while the check box and text views must match their
        // declared types.
        return new ResultItemBinding((FrameLayout) view, view.findViewById(R.id.result_container),
                view.findViewById(R.id.check_box), view.findViewById(R.id.sentence_en_text_view),
                view.findViewById(R.id.sentence_ja_text_view), view.findViewById(R.id.model_sound_button),
                view.findViewById(R.id.model_sound_duration_text_view), view.findViewById(R.id.user_voice_button),
                view.findViewById(R.id.user_voice_duration_text_view));
    }
}
