/*
 * Action that switches the presenter's view to the NotDownloading state.
 */
package app.playback.controller;

import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionDownloadState;
import kotlin.jvm.internal.Intrinsics;

public final class NotDownloadingAction implements Action {
    public final PlayAudioCollectionPresenter owner;

    public NotDownloadingAction(PlayAudioCollectionPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        PlayAudioCollectionPresenter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Uses the shared NotDownloading singleton, so each run shows the same state object.
        owner.view.showDownloadState(PlayAudioCollectionDownloadState.NotDownloading.INSTANCE);
    }
}
