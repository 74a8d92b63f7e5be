/*
 * Starts a download-status check for the selected start track. The current selection's start track
 * id is read from the selection LiveData, and loading is shown while the check runs. Errors go to
 * one handler, and success goes to a navigation handler that also receives the track id.
 */
package app.audiocollection.binding;

import android.view.View;

import app.audio.usecase.download.CheckAudioTrackDownloadStatusUseCase;
import app.course.model.audio.AudioCollectionId;
import app.course.model.audio.track.AudioTrackId;
import app.download.status.AudioTrackDownloadStatus;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionFragment;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a track download click for the fragment.
 */
public final class TrackDownloadClickListener implements View.OnClickListener {
    public final AudioCollectionFragment fragment;

    public TrackDownloadClickListener(AudioCollectionFragment fragment) {
        this.fragment = fragment;
    }

    public @Override
    void onClick(View view) {
        AudioCollectionFragment fragment = this.fragment;
        int audioCollectionId = AudioCollectionFragment.audioCollectionId;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AudioCollectionViewModel model = fragment.getViewModel();
        // getValue returns null before any selection has been set.
        AudioCollectionViewModel.AudioTrackSelection selection = model.getAudioTrackSelectionLd().getValue();
        AudioTrackId startTrackId;
        if (selection == null) {
            startTrackId = null;
        } else {
            startTrackId = selection.startTrackId();
        }
        // A missing selection or a selection without a start track both end the click here, with
        // no request made.
        if (startTrackId != null) {
            AudioTrackDownloadStatus downloadStatus = model.checkAudioTrackDownloadStatusUseCase;
            AudioCollectionId collectionId = model.audioCollectionId;
            // doFinally sits before observeOn, so loading is hidden after success, error or
            // disposal, possibly off the main thread.
            Single statusSingle = ((CheckAudioTrackDownloadStatusUseCase) downloadStatus).checkDownloadStatus(collectionId, startTrackId).doOnSubscribe(new ShowLoadingConsumer(model)).doFinally(new LoadingHideCompletion(model))
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            Intrinsics.checkNotNullExpressionValue(statusSingle, "checkAudioTrackDownloadStatusUseCase(audioCollectionId, startTrackId)\n            .doOnSubscribe { loadingLd.postValue(true) }\n            .doFinally { loadingLd.postValue(false) }");
            // The error handler is passed first and the success handler second. The success
            // handler captures startTrackId so it can navigate with the same id that was checked.
            Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(statusSingle, new ErrorNotifyLambda(model), new NavigationActionLambda(model, startTrackId));
            // Passes the subscription with the view model's composite disposable to the shared
            // helper.
            ViewHelpers.bindCallback(disposable, "$this$addTo", model.compositeDisposable, "compositeDisposable", disposable);
        }
    }
}
