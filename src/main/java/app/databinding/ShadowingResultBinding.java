/*
 * Bundles the views of one shadowing result row: English and Japanese sentences, a model-sound
 * button and a user-voice button with their duration texts and titles, and a checkbox in its own
 * container. The constructor only stores the views it is given and finds nothing itself, so the
 * caller must already have looked them up. getRoot hands back the outer FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

/**
 * Views of one shadowing result row, looked up by ShadowingTrainingAdapter.
 */
public final class ShadowingResultBinding {
    /**
     * The row's outermost view, returned unchanged by getRoot.
     */
    public final FrameLayout root;
    public final View borderBetweenSentenceJaAndButton;
    public final MaterialCheckBox checkbox;
    public final FrameLayout checkboxContainer;
    public final RelativeLayout container;
    public final Button modelSoundButton;
    public final TextView modelSoundDurationText;
    public final TextView modelSoundDurationTitleText;
    public final RelativeLayout resultContainer;
    public final TextView sentenceEnText;
    public final TextView sentenceJaText;
    public final Button userVoiceButton;
    public final TextView userVoiceDurationText;
    public final TextView userVoiceDurationTitleText;

    /**
     * Each argument is stored in the field of the same name, in the same order. Six of them are
     * TextView, two are Button, two are RelativeLayout and two are FrameLayout, so two swapped
     * arguments of one type still compile and end up stored under each other's names.
     */
    public ShadowingResultBinding(FrameLayout root, View borderBetweenSentenceJaAndButton, MaterialCheckBox checkbox,
                                  FrameLayout checkboxContainer, RelativeLayout container, Button modelSoundButton,
                                  TextView modelSoundDurationText, TextView modelSoundDurationTitleText,
                                  RelativeLayout resultContainer, TextView sentenceEnText, TextView sentenceJaText,
                                  Button userVoiceButton, TextView userVoiceDurationText, TextView userVoiceDurationTitleText) {
        this.root = root;
        this.borderBetweenSentenceJaAndButton = borderBetweenSentenceJaAndButton;
        this.checkbox = checkbox;
        this.checkboxContainer = checkboxContainer;
        this.container = container;
        this.modelSoundButton = modelSoundButton;
        this.modelSoundDurationText = modelSoundDurationText;
        this.modelSoundDurationTitleText = modelSoundDurationTitleText;
        this.resultContainer = resultContainer;
        this.sentenceEnText = sentenceEnText;
        this.sentenceJaText = sentenceJaText;
        this.userVoiceButton = userVoiceButton;
        this.userVoiceDurationText = userVoiceDurationText;
        this.userVoiceDurationTitleText = userVoiceDurationTitleText;
    }

    /**
     * Returns the same FrameLayout that was passed to the constructor.
     */
    public FrameLayout getRoot() {
        return root;
    }
}
