/*
 * Consumer that forwards each download Progress to the presenter's view as a Downloading state.
 */
package app.playback.controller;

import app.progress.Progress;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionDownloadState;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressConsumer implements Consumer {
    public final PlayAudioCollectionPresenter owner;

    public DownloadProgressConsumer(PlayAudioCollectionPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {

        PlayAudioCollectionPresenter owner = this.owner;
        // The value is cast to Progress, so any other emitted type throws ClassCastException.
        Progress progress = (Progress) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        PlayAudioCollectionView view = owner.view;
        Intrinsics.checkNotNullExpressionValue(progress, "it");
        // Every emission produces a new Downloading state wrapping that progress.
        view.showDownloadState(new PlayAudioCollectionDownloadState.Downloading(progress));
    }
}
