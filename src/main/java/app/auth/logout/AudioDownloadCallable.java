/*
 * Gives callers the progress stream for one audio track's download, reusing a running download
 * where the repository has one and otherwise starting one whose events pass through a subject.
 */
package app.auth.logout;

import t.a.a.a.training.content.AudioTrackId;
import app.progress.Progress;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class AudioDownloadCallable implements Callable<io.reactivex.rxjava3.core.Observable<Progress>> {
    public final DownloadAudioTrackImpl owner;
    public final AudioTrackId audioTrackId;
    public final String zipPath;

    @Override
    public final io.reactivex.rxjava3.core.Observable<Progress> call() {
        DownloadAudioTrackImpl downloadAudioTrackImpl = this.owner;
        AudioTrackId audioTrackId = this.audioTrackId;
        String zipPath = this.zipPath;
        Intrinsics.checkNotNullParameter(downloadAudioTrackImpl, "this$0");
        Intrinsics.checkNotNullParameter(audioTrackId, "$audioTrackId");
        Intrinsics.checkNotNullParameter(zipPath, "$zipPath");
        // Reuses the progress of a download already running for this track.
        io.reactivex.rxjava3.core.Observable<Progress> progress = downloadAudioTrackImpl.getAudioTrackDownloadProgressRepository().getProgress(audioTrackId);
        // Without a running download, a new subject is obtained from the repository and the
        // service download is started into it.
        if (progress == null) {
            io.reactivex.rxjava3.subjects.PublishSubject<Progress> download = downloadAudioTrackImpl.getAudioTrackDownloadProgressRepository().observeProgress(audioTrackId);
            progress = download;
            // The handlers are attached before the service is subscribed, because a PublishSubject
            // does not replay events to later subscribers; here an error runs the on-error delete
            // action, completion runs the delete action and each progress value is ignored.
            io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(progress, new DeleteAudioTrackOnErrorAction(downloadAudioTrackImpl, audioTrackId), new DeleteAudioTrackAction(downloadAudioTrackImpl, audioTrackId), IgnoreDownloadResultConsumerKt.getIgnoreDownloadResultConsumer());
            // The service stream for this track and zip path feeds the subject.
            downloadAudioTrackImpl.getDownloadAudioTrackService().getProgress(audioTrackId, zipPath).subscribe(download);
        }
        // The result is either the existing stream or the new subject.
        return progress;
    }

    public AudioDownloadCallable(DownloadAudioTrackImpl downloadAudioTrackImpl, AudioTrackId audioTrackId, String zipPath) {
        this.owner = downloadAudioTrackImpl;
        this.audioTrackId = audioTrackId;
        this.zipPath = zipPath;
    }
}
