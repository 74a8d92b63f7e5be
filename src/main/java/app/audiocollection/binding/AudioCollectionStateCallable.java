package app.audiocollection.binding;

import java.util.List;
import java.util.concurrent.Callable;

import app.normemex.model.range.TrackRange;
import app.course.model.audio.track.AudioTrackId;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Turns the current track selection into a TrackRange each time call() runs. Default and Start
 * both give an open-ended Start range from their startTrack.
 */
public final class AudioCollectionStateCallable implements Callable {
    public final AudioCollectionViewModel viewModel;

    @Override
    public final Object call() {
        AudioCollectionViewModel.TrackSelection selection = viewModel.trackSelection.d();
        TrackRange range;
        if (selection instanceof AudioCollectionViewModel.TrackSelection.Default) {
            AudioTrackId startTrack = ((AudioCollectionViewModel.TrackSelection.Default) selection).startTrack;
            range = new TrackRange.Start(startTrack);
        } else if (selection instanceof AudioCollectionViewModel.TrackSelection.Start) {
            AudioTrackId startTrack = ((AudioCollectionViewModel.TrackSelection.Start) selection).startTrack;
            range = new TrackRange.Start(startTrack);
        } else {
            // A null or NotInitialized selection fails with IllegalStateException. Any other
            // unhandled subtype throws NoWhenBranchMatchedException.
            if (!(selection instanceof AudioCollectionViewModel.TrackSelection.Range)) {
                if (selection == null || selection instanceof AudioCollectionViewModel.TrackSelection.NotInitialized) {
                    throw new IllegalStateException();
                }
                throw new NoWhenBranchMatchedException();
            }
            // Only the first and last entries become the bounds. [t3, t4, t5] gives Bounded(t3,
            // t5), one entry gives Bounded(t1, t1), and an empty list throws.
            List<AudioTrackId> audioTracks = ((AudioCollectionViewModel.TrackSelection.Range) selection).audioTracks;
            AudioTrackId startTrack = CollectionsKt.firstOrNull(audioTracks);
            if (startTrack == null) {
                throw new IllegalStateException();
            }
            AudioTrackId endTrack = CollectionsKt.lastOrNull(audioTracks);
            if (endTrack == null) {
                throw new IllegalStateException();
            }
            range = new TrackRange.Bounded(startTrack, endTrack);
        }
        return range;
    }

    public AudioCollectionStateCallable(AudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
