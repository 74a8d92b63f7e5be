/*
 * Click handler for the how-to movie entry. It reads the movie reference id from the model given
 * at construction and asks the presenter's screen-transition helper to show that tutorial movie
 * for the presenter's view.
 */
package training.readandlookup.start.listeners;

import android.view.View;

import app.movie.data.MovieId;
import app.training.start.howtomovie.TrainingStartHowToMovieModel;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.start.ReadAndLookUpTrainingStartFragment;

public final class OpenMovieClickListener implements View.OnClickListener {
    public final TrainingStartHowToMovieModel howToMovie;
    public final ReadAndLookUpTrainingStartFragment fragment;

    public OpenMovieClickListener(ReadAndLookUpTrainingStartFragment fragment, TrainingStartHowToMovieModel howToMovie) {
        this.fragment = fragment;
        this.howToMovie = howToMovie;
    }

    public final void onClick(View it) {
        // The presenter is fetched from the fragment on each click rather than stored, so the
        // click uses whatever presenter the fragment holds at that time.
        TrainingStartPresenter presenter = fragment.getPresenter();
        MovieId movieReferenceId = howToMovie.movieReferenceId;
        presenter.screenTransition.showTutorialMovie(presenter.view, movieReferenceId);
    }
}
