/*
 * Click handler that plays the how-to movie model bound at construction. It gets the fragment's
 * presenter, takes that presenter's screen transition and view, and asks the transition to show
 * the tutorial movie for the model's movie reference id. Both presenter fields must be set before
 * the click, or the click throws.
 */
package app.caldenix.start.listeners;

import android.view.View;

import app.movie.data.MovieId;
import app.training.start.howtomovie.TrainingStartHowToMovieModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.start.CaldenixTrainingStartFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HowToMovieClickListener implements View.OnClickListener {
    public final CaldenixTrainingStartFragment fragment;
    public final TrainingStartHowToMovieModel howToMovie;

    @Override
    public final void onClick(View view) {
        CaldenixTrainingStartFragment fragment = this.fragment;
        TrainingStartHowToMovieModel howToMovie = this.howToMovie;
        TrainingStartPresenter presenter = fragment.getPresenter();
        MovieId movieReferenceId = howToMovie.movieReferenceId;
        ScreenTransition screenTransition = presenter.screenTransition;
        // A null screenTransition means the Kotlin lateinit property was never set; the call
        // throws UninitializedPropertyAccessException, so the throw null after it is never
        // reached.
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        // Checked after screenTransition, so when both are unset the error names screenTransition.
        TrainingView trainingStartView = presenter.view;
        if (trainingStartView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        screenTransition.showTutorialMovie(trainingStartView, movieReferenceId);
    }

    public HowToMovieClickListener(CaldenixTrainingStartFragment fragment, TrainingStartHowToMovieModel howToMovie) {
        this.fragment = fragment;
        this.howToMovie = howToMovie;
    }
}
