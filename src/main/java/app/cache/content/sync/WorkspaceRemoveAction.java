/*
 * On each subscription, removes the entry for the given AudioTrackId from the owner store's
 * observable map and then completes. The removal is deferred until the Completable is subscribed
 * and runs again on every resubscription.
 */
package app.cache.content.sync;

import t.a.a.a.training.content.AudioTrackId;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

public final class WorkspaceRemoveAction implements CompletableOnSubscribe {
    public final AudioTrackId audioTrackId;
    public final InMemoryAudioTrackProgressStore owner;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        owner.getObservableMap().remove(audioTrackId);
        emitter.onComplete();
    }

    public WorkspaceRemoveAction(InMemoryAudioTrackProgressStore owner, AudioTrackId audioTrackId) {

        this.owner = owner;
        this.audioTrackId = audioTrackId;
    }
}
