/*
 * Reacts to audio focus changes reported by AudioManager by stopping the service player through
 * its presenter.
 */
package app.playback.controller;

import android.media.AudioManager;

import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.NormeMexPlayAudioCollectionService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for audio focus changes. Pauses playback whenever the change is not a focus gain.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final NormeMexPlayAudioCollectionService service;

    public AudioFocusListener(NormeMexPlayAudioCollectionService service) {
        this.service = service;
    }

    public @Override
    void onAudioFocusChange(int focusChange) {
        NormeMexPlayAudioCollectionService service = this.service;
        Intrinsics.checkNotNullParameter(service, "this$0");
        // The value 1 is AudioManager.AUDIOFOCUS_GAIN. Every other value, including the transient
        // gain codes, sets playWhenReady false.
        if (focusChange != 1) {
            int defaultId = NormeMexPlayAudioCollectionService.defaultId;
            // This pauses without releasing or seeking, and nothing here resumes playback when
            // focus returns.
            service.presenter().audioPlayer.getPlayer().setPlayWhenReady(false);
        }
    }
}
