/*
 * Opens the how-to movie from a keyphrase training start screen: on click it passes the model's
 * movieReferenceId and the presenter's view to presenter.screenTransition.showPlayer.
 */
package app.training.keyphrase.start;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.start.KeyphraseTrainingStartFragment;

import app.movie.data.MovieId;
import app.training.start.howtomovie.TrainingStartHowToMovieModel;

import kotlin.jvm.internal.Intrinsics;

public final class HowToMovieClickListener implements View.OnClickListener {
    public final KeyphraseTrainingStartFragment fragment;
    public final TrainingStartHowToMovieModel howToMovie;

    @Override
    public final void onClick(View v) {
        KeyphraseTrainingStartFragment fragment = this.fragment;
        TrainingStartHowToMovieModel howToMovie = this.howToMovie;
        int defaultCode = KeyphraseTrainingStartFragment.defaultCode;
        Intrinsics.checkParameterIsNotNull(fragment, "this$0");
        Intrinsics.checkParameterIsNotNull(howToMovie, "$howToMovie");
        // The presenter is fetched from the fragment on each click rather than held by the
        // listener.
        TrainingPresenter presenter = fragment.getPresenter();
        MovieId movieReferenceId = howToMovie.movieReferenceId;
        // The id is checked at click time, so a null movieReferenceId throws from onClick before
        // any transition is tried.
        Intrinsics.checkParameterIsNotNull(movieReferenceId, "movieReferenceId");
        ScreenTransition screenTransition = presenter.screenTransition;
        // screenTransition is checked before view; whichever is null first throws
        // UninitializedPropertyAccessException with its field name, and showPlayer runs only when
        // both are set.
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        TrainingView view2 = presenter.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        screenTransition.showPlayer(view2, movieReferenceId);
    }
    public HowToMovieClickListener(KeyphraseTrainingStartFragment fragment, TrainingStartHowToMovieModel howToMovie) {
        this.fragment = fragment;
        this.howToMovie = howToMovie;
    }
}
