/*
 * Click listener that opens the tutorial movie from a training start screen, using the movie id of
 * the how-to-movie model given at construction.
 */
package app.zenvenor.screen;

import android.view.View;

import app.movie.data.MovieId;
import app.training.start.howtomovie.TrainingStartHowToMovieModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.start.ZenveNorTrainingStartFragment;

public final class HowToMovieClickListener implements View.OnClickListener {
    public final ZenveNorTrainingStartFragment fragment;
    public final TrainingStartHowToMovieModel howToMovie;

    @Override
    public final void onClick(View view) {
        // The presenter is read from the fragment at click time, since only the fragment is stored
        // here; its view and transition helper do the navigation.
        ZenveNorPresenter presenter = fragment.getPresenter();
        MovieId howToMovieId = howToMovie.movieReferenceId;
        presenter.screenTransition.showTutorialMovie(presenter.view, howToMovieId);
    }

    public HowToMovieClickListener(ZenveNorTrainingStartFragment fragment, TrainingStartHowToMovieModel howToMovie) {
        this.fragment = fragment;
        this.howToMovie = howToMovie;
    }
}
