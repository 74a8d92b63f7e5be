/*
 * Click handler that opens the tutorial movie on the writing training start screen. It takes the
 * movie id from the captured how-to-movie model. It then asks the presenter's screen transition to
 * show the tutorial, passing the presenter's view as the starting point. Both presenter fields
 * must be set before any click, or the click throws.
 */
package app.training.writing.start;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.movie.data.MovieId;
import app.training.start.howtomovie.TrainingStartHowToMovieModel;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.start.WritingTrainingStartFragment;

public final class HowToMovieClickListener implements View.OnClickListener {
    public final WritingTrainingStartFragment fragment;
    public final TrainingStartHowToMovieModel howToMovie;

    /**
     * The model is fixed at construction, so this listener keeps opening that model's movie even
     * if the screen later binds another.
     */
    public HowToMovieClickListener(WritingTrainingStartFragment writingTrainingStartFragment, TrainingStartHowToMovieModel trainingStartHowToMovieModel) {
        this.fragment = writingTrainingStartFragment;
        this.howToMovie = trainingStartHowToMovieModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WritingTrainingStartFragment writingTrainingStartFragment = this.fragment;
        TrainingStartHowToMovieModel trainingStartHowToMovieModel = this.howToMovie;
        Intrinsics.checkNotNullParameter(writingTrainingStartFragment, "this$0");
        Intrinsics.checkNotNullParameter(trainingStartHowToMovieModel, "$howToMovie");
        // The presenter is looked up from the fragment on each click, so the one current at click
        // time is used.
        TrainingPresenter trainingPresenter = writingTrainingStartFragment.getPresenter();
        MovieId movieReferenceId = trainingStartHowToMovieModel.movieReferenceId;
        Intrinsics.checkNotNullParameter(movieReferenceId, "movieReferenceId");
        TrainingScreenTransition screenTransition = trainingPresenter.screenTransition;
        // Each late-initialised field is checked before use. If the screen transition or the view
        // is still unset, an uninitialised-property exception is thrown and no navigation happens.
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        TrainingView startView = trainingPresenter.view;
        if (startView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        screenTransition.showTutorial(startView, movieReferenceId);
    }
}
