/*
 * Replays the user's own recording for one result row when that row's voice button is tapped. The
 * click reaches the self-assessment presenter through the fragment held by the row's user-voice
 * callback. It stops and resets any clip already playing, then builds an amplified player at the
 * configured volume and registers it as the presenter's current pausable. It loads and prepares
 * the recording file, marks the row as playing, redraws the row and starts playback. If the file
 * cannot be loaded, an error dialog is shown and the row is left unmarked.
 */
package app.mileza.playback.listeners;

import android.media.MediaPlayer;
import android.view.View;

import app.flavor.ErrorDialogs;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.SelfAssessmentView;
import app.mileza.training.result.listener.TorneZoView;
import app.mileza.training.result.listener.PlaybackCompletionResetListener;
import app.mileza.training.result.listener.SelfAssessmentFragmentHolder;
import app.training.pause.MediaPlayerPausable;
import app.ui.base2.ActivityContextProvider;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.MileZaTrainingSelfAssessmentFragment;
import jp.studysapurienglish.everyday.R;

import java.io.IOException;

/**
 * One instance is bound to one row: it keeps the row's holder and that row's model for as long as
 * the listener exists.
 */
public final class RecordingPlayClickListener implements View.OnClickListener {

    public final ResultItemViewHolder owner;
    public final ResultItemViewModel viewModel;

    public RecordingPlayClickListener(ResultItemViewHolder owner, ResultItemViewModel viewModel) {
        this.owner = owner;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        ResultItemViewHolder owner = this.owner;
        ResultItemViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        // If the holder has no user-voice callback set, the tap is ignored.
        SelfAssessmentFragmentHolder holder = owner.onClickUserVoiceListener;
        if (holder != null) {
            MileZaTrainingSelfAssessmentFragment fragment = holder.fragment;
            int index = MileZaTrainingSelfAssessmentFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            TorneZoView torneZoView = fragment.getPresenter();
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            // Stopping and resetting before the new player is built means only one clip plays at a
            // time; tapping a second row ends the first row's playback.
            torneZoView.stopPlayback();
            torneZoView.resetPlayingState();
            // Unlike the sample listener, this player is created with the volume read from the
            // audio settings.
            MediaPlayer player = torneZoView.mediaPlayerFactory.createAmplifiedPlayer(torneZoView.audioSettings.getVolume());
            MediaPlayerPausable mediaPlayerPausable = new MediaPlayerPausable(player);
            // The player is added to the pause handler and stored as the current pausable before
            // its file is loaded.
            torneZoView.getPauseHandler().add(mediaPlayerPausable);
            torneZoView.currentPausable = mediaPlayerPausable;
            try {
                player.setDataSource(viewModel.userVoicePath);
                // prepare() here is synchronous, so the recording at userVoicePath must already
                // exist and be readable when the row is tapped.
                player.prepare();
            } catch (IOException exception) {
                ErrorDialogs errorDialogs = torneZoView.errorHandler;
                ActivityContextProvider activityContext = torneZoView.view;
                // The dialog needs the attached view; if the presenter's view field is unset, this
                // throws an uninitialized-property exception instead of showing anything.
                if (activityContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                errorDialogs.showMessageDialog(activityContext.requireActivity(), R.string.error__media_player_invalid, null);
                // Returning here skips both the playing flag and start(), so the row keeps its
                // idle look.
                return;
            }
            // The flag is set before the redraw so updateResultItem draws the row in its playing
            // state.
            viewModel.isUserVoicePlaying = true;
            // The completion listener gets the same row model and presenter, so the end of
            // playback is reported against this row.
            player.setOnCompletionListener(new PlaybackCompletionResetListener(viewModel, torneZoView));
            SelfAssessmentView callController = torneZoView.view;
            if (callController != null) {
                callController.updateResultItem(viewModel);
                // Playback begins only after the row is redrawn; if the view is unset, the
                // exception is thrown and the prepared player never starts.
                player.start();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
