/*
 * Turns the view model's current audio track selection into a TrackRange each time it is called. A
 * Default or StartOnly selection becomes a StartOnly range from its start track. A Range selection
 * becomes a Range that spans its first and last selected tracks. A missing, uninitialized or empty
 * selection throws IllegalStateException instead of producing a range.
 */
package app.audiocollection.binding;

import java.util.List;
import java.util.concurrent.Callable;

import app.normemex.model.range.TrackRange;
import app.course.model.audio.track.AudioTrackId;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class AudioCollectionStateCallable implements Callable {
    public final AudioCollectionViewModel viewModel;

    @Override
    public final Object call() {
        // The selection is read at call time rather than at construction, so each call sees the
        // latest value.
        AudioCollectionViewModel.AudioTrackSelection selection = viewModel.getAudioTrackSelectionLd().getValue();
        TrackRange range;
        if (selection instanceof AudioCollectionViewModel.AudioTrackSelection.Default) {
            AudioTrackId startTrack = ((AudioCollectionViewModel.AudioTrackSelection.Default) selection).getDefaultStartTrackId();
            range = new TrackRange.StartOnly(startTrack);
        } else if (selection instanceof AudioCollectionViewModel.AudioTrackSelection.StartOnly) {
            AudioTrackId startTrack = ((AudioCollectionViewModel.AudioTrackSelection.StartOnly) selection).getStartAudioTrackId();
            range = new TrackRange.StartOnly(startTrack);
        } else {
            // Any subtype other than Default, StartOnly and Range reaches
            // NoWhenBranchMatchedException; null and NotInitialized are first rejected as state
            // errors.
            if (!(selection instanceof AudioCollectionViewModel.AudioTrackSelection.Range)) {
                if (selection == null || selection instanceof AudioCollectionViewModel.AudioTrackSelection.NotInitialized) {
                    throw new IllegalStateException();
                }
                throw new NoWhenBranchMatchedException();
            }
            // Only the ends of the list matter: tracks [A, B, C] give Range(A, C), and [A] gives
            // Range(A, A). An empty list fails the next check.
            List<AudioTrackId> audioTracks = ((AudioCollectionViewModel.AudioTrackSelection.Range) selection).getSelectedAudioTracks();
            AudioTrackId startTrack = CollectionsKt.firstOrNull(audioTracks);
            if (startTrack == null) {
                throw new IllegalStateException();
            }
            AudioTrackId endTrack = CollectionsKt.lastOrNull(audioTracks);
            if (endTrack == null) {
                throw new IllegalStateException();
            }
            range = new TrackRange.Range(startTrack, endTrack);
        }
        return range;
    }

    public AudioCollectionStateCallable(AudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
