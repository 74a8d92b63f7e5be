/*
 * Inflates a layout with a FrameLayout root and resolves six child views into final fields in one
 * pass: a RecyclerView, four ImageView controls and a VoiceSpeedControlButton. inflate is the only
 * factory, and the constructor just stores what it is given.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_torne_zo_training_phrases (TorneZoTrainingItemPhrasesFragment):
 * the phrase list and the listening controls under it.
 */
public final class FragmentTorneZoTrainingPhrasesBinding {
    public final FrameLayout root;
    public final RecyclerView phraseRecyclerView;
    /**
     * The four controls are typed as ImageView, so the layout may declare ImageButton or any other
     * ImageView subclass for them; a view outside that hierarchy throws ClassCastException in
     * inflate.
     */
    public final ImageView listeningButton;
    public final ImageView pauseButton;
    public final ImageView restartListeningButton;
    public final ImageView repeatButton;
    public final VoiceSpeedControlButton voiceSpeedControlButton;

    private FragmentTorneZoTrainingPhrasesBinding(FrameLayout root, RecyclerView phraseRecyclerView,
            ImageView listeningButton, ImageView pauseButton, ImageView restartListeningButton, ImageView repeatButton,
            VoiceSpeedControlButton voiceSpeedControlButton) {
        this.root = root;
        this.phraseRecyclerView = phraseRecyclerView;
        this.listeningButton = listeningButton;
        this.pauseButton = pauseButton;
        this.restartListeningButton = restartListeningButton;
        this.repeatButton = repeatButton;
        this.voiceSpeedControlButton = voiceSpeedControlButton;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentTorneZoTrainingPhrasesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_torne_zo_training_phrases, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Arguments follow the constructor's parameter order, which matters because four of them
        // share the ImageView type: swapping two lookups would still compile yet bind each field
        // to the wrong control.
        return new FragmentTorneZoTrainingPhrasesBinding((FrameLayout) view, view.findViewById(R.id.phrase_recycler_view),
                view.findViewById(R.id.listening_button), view.findViewById(R.id.pause_button),
                view.findViewById(R.id.restart_listening_button), view.findViewById(R.id.repeat_button),
                view.findViewById(R.id.voice_speed_control_button));
    }
}
