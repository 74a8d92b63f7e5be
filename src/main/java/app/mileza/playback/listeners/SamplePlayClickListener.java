/*
 * Plays the model (sample) audio for one result row when its sample button is tapped, using the
 * presenter of the fragment behind the row's model-sound callback. Existing playback is stopped
 * and reset, a plain player is created and registered as the current pausable, and the sample file
 * is prepared. On success the row is flagged as playing its sample, the completion listener is
 * attached, the row is redrawn and playback starts. On a load failure an error dialog is shown
 * instead.
 */
package app.mileza.playback.listeners;

import android.media.MediaPlayer;
import android.view.View;

import app.flavor.ErrorDialogs;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.SelfAssessmentView;
import app.mileza.training.result.listener.TorneZoView;
import app.mileza.training.result.listener.PlaybackCompletionListener;
import app.mileza.training.result.listener.SelfAssessmentFragmentWrapper;
import app.training.pause.MediaPlayerPausable;
import app.ui.base2.ActivityContextProvider;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.MileZaTrainingSelfAssessmentFragment;
import jp.studysapurienglish.everyday.R;

import java.io.IOException;

/**
 * Holds the row holder and the row model it was created for; each row needs its own instance.
 */
public final class SamplePlayClickListener implements View.OnClickListener {

    public final ResultItemViewHolder owner;
    public final ResultItemViewModel viewModel;

    public SamplePlayClickListener(ResultItemViewHolder owner, ResultItemViewModel viewModel) {
        this.owner = owner;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        ResultItemViewHolder owner = this.owner;
        ResultItemViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        // When the holder has no model-sound callback, the tap does nothing.
        SelfAssessmentFragmentWrapper wrapper = owner.onClickModelSoundListener;
        if (wrapper != null) {
            MileZaTrainingSelfAssessmentFragment fragment = wrapper.fragment;
            int index = MileZaTrainingSelfAssessmentFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            TorneZoView torneZoView = fragment.getPresenter();
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            // The previous clip is ended first, whether it was a sample or a recording, so two
            // sounds never overlap.
            torneZoView.stopPlayback();
            torneZoView.resetPlayingState();
            // This player is created without a volume argument, unlike the recording listener's
            // amplified player.
            MediaPlayer player = torneZoView.mediaPlayerFactory.createPlayer();
            MediaPlayerPausable mediaPlayerPausable = new MediaPlayerPausable(player);
            torneZoView.getPauseHandler().add(mediaPlayerPausable);
            torneZoView.currentPausable = mediaPlayerPausable;
            try {
                player.setDataSource(viewModel.modelSoundPath);
                // Loading is synchronous; an IOException from a missing or unreadable
                // modelSoundPath goes to the dialog branch.
                player.prepare();
            } catch (IOException exception) {
                ErrorDialogs errorDialogs = torneZoView.errorHandler;
                ActivityContextProvider activityContext = torneZoView.view;
                if (activityContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                errorDialogs.showMessageDialog(activityContext.requireActivity(), R.string.error__media_player_invalid, null);
                // Leaving here keeps isModelSoundPlaying false, so the row is not drawn as
                // playing.
                return;
            }
            // The flag must be set before updateResultItem so the redraw reflects playback.
            viewModel.isModelSoundPlaying = true;
            player.setOnCompletionListener(new PlaybackCompletionListener(viewModel, torneZoView));
            SelfAssessmentView callController = torneZoView.view;
            if (callController != null) {
                callController.updateResultItem(viewModel);
                // start() runs only after the redraw; an unset view throws before playback begins.
                player.start();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
