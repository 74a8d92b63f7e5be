/*
 * On click, passes the how-to movie's reference id to the presenter's screen transition, which
 * shows the memo screen for the presenter's view with that movie.
 */
package app.speaking.commentary.presenter;

import android.view.View;

import app.movie.data.MovieId;
import app.training.start.howtomovie.TrainingStartHowToMovieModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.start.SpeakingTrainingStartFragment;

public final class HowToMovieClickListener
    implements View.OnClickListener {
  public final SpeakingTrainingStartFragment fragment;
  /**
   * This is fixed at construction, so each listener always opens the same movie. The presenter, by
   * contrast, is looked up from the fragment on every click.
   */
  public final TrainingStartHowToMovieModel howToMovie;

  public HowToMovieClickListener(
      SpeakingTrainingStartFragment fragment,
      TrainingStartHowToMovieModel howToMovie
  ) {
    this.fragment = fragment;
    this.howToMovie = howToMovie;
  }

  @Override public final void onClick(View view) {
    TrainingStartPresenter presenter = fragment.getPresenter();
    MovieId movieId = howToMovie.movieReferenceId;
    presenter.screenTransition.showMemo(presenter.view, movieId);
  }
}
