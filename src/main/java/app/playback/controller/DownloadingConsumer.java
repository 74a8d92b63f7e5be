/*
 * Consumer that shows a Downloading state at zero progress on the presenter's view when it
 * receives a Disposable.
 */
package app.playback.controller;

import app.progress.Progress;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionDownloadState;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadingConsumer implements Consumer {
    public final PlayAudioCollectionPresenter owner;

    public DownloadingConsumer(PlayAudioCollectionPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {

        PlayAudioCollectionPresenter owner = this.owner;
        // It takes a Disposable, which is the shape of a doOnSubscribe callback.
        Disposable disposable = (Disposable) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Progress(0) means the view shows a downloading state before any real progress has been
        // reported.
        owner.view.showDownloadState(new PlayAudioCollectionDownloadState.Downloading(new Progress(0)));
    }
}
