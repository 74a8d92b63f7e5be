/*
 * No-argument actions on the bound PlayAudioCollectionFragment. Kind 0 sends PlayRequest.INSTANCE
 * through the fragment's static sendPlaybackEvent. Kind 1 emits the messages of the fragment's
 * view model. Any other kind throws a NullPointerException.
 */
package unnamed;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionFragment;

import app.client.android.core.listening.audio.collection.play.event.PlayRequest;

public final class PlayAudioCollectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Cast to PlayAudioCollectionFragment on each call.
     */
    public final Object fragment;

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((PlayAudioCollectionFragment) this.fragment).getViewModel().messages.emit();
                return kotlin.Unit.INSTANCE;
            }
            throw null;
        } else {
            PlayAudioCollectionFragment.sendPlaybackEvent((PlayAudioCollectionFragment) this.fragment, PlayRequest.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }
    }

    public PlayAudioCollectionAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.fragment = obj;
    }
}
