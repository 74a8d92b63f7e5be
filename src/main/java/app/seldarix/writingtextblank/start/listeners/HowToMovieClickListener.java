/*
 * Opens the how-to movie from the writing-text-blank training start fragment. On a tap, it takes
 * the presenter from the fragment. It then asks the presenter's screen transition to show the
 * tutorial for the model's movie id on the presenter's view. The fragment and movie model are
 * fixed when the listener is built, so each listener always opens the same movie.
 */
package app.seldarix.writingtextblank.start.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.movie.data.MovieId;
import app.training.start.howtomovie.TrainingStartHowToMovieModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.start.WritingTextBlankTrainingStartFragment;

public final class HowToMovieClickListener implements View.OnClickListener {

    public final WritingTextBlankTrainingStartFragment fragment;
    public final TrainingStartHowToMovieModel howToMovie;

    @Override
    public final void onClick(View view) {
        WritingTextBlankTrainingStartFragment fragment = this.fragment;
        TrainingStartHowToMovieModel trainingStartHowToMovieModel = this.howToMovie;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(trainingStartHowToMovieModel, "$howToMovie");
        CommentaryPresenter presenter = fragment.getPresenter();
        MovieId movieReferenceId = trainingStartHowToMovieModel.movieReferenceId;
        // A null movie id throws here, before the screen transition or view is looked up.
        Intrinsics.checkNotNullParameter(movieReferenceId, "movieReferenceId");
        ScreenTransition screenTransition = presenter.screenTransition;
        // If a tap comes before the presenter's screenTransition or view is set, it throws
        // UninitializedPropertyAccessException naming that field, and no tutorial is shown.
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        CommentaryView commentaryView = presenter.view;
        if (commentaryView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        screenTransition.showTutorial(commentaryView, movieReferenceId);
    }

    public HowToMovieClickListener(WritingTextBlankTrainingStartFragment writingTextBlankTrainingStartFragment, TrainingStartHowToMovieModel trainingStartHowToMovieModel) {
        this.fragment = writingTextBlankTrainingStartFragment;
        this.howToMovie = trainingStartHowToMovieModel;
    }
}
