/*
 * On click, plays the button-tap sound and then asks the presenter's screenTransition to finish,
 * passing the presenter's player view. Both screenTransition and view must be set first; if either
 * is missing, an UninitializedPropertyAccessException is thrown after the sound has already
 * played.
 */
package app.lesson.listener.movie;

import android.view.View;

import app.preferences.sound.SoundEffect;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieFragment;

public final class ScreenTransitionClickListener implements View.OnClickListener {
    public final MovieFragment fragment;

    public ScreenTransitionClickListener(MovieFragment movieFragment) {
        this.fragment = movieFragment;
    }

    @Override
    public final void onClick(View view) {
        MovieFragment movieFragment = this.fragment;
        int i = MovieFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(movieFragment, "this$0");
        // The tap sound plays before the presenter is read, so it is heard whether or not the
        // transition can proceed.
        SoundEffect.ButtonTap.play();
        MoviePlayerDependencies presenter = movieFragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        // screenTransition is checked before view, so when both are missing the error names
        // screenTransition.
        if (screenTransition != null) {
            PlayerView playerView = presenter.view;
            if (playerView != null) {
                screenTransition.finish(playerView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
    }
}
