/*
 * Focus listener that copies a view's focus state into readingVisibleLd of the fragment's view
 * model: true when the view gains focus, false when it loses it.
 */
package app.score.input.listeners;

import android.view.View;

import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputFragment;

public final class ScoreInputFirstFocusListener implements View.OnFocusChangeListener {

    public final ToeicScoreInputFragment inputFragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ToeicScoreInputFragment inputFragment = this.inputFragment;
        // The view model is fetched anew on each focus change.
        inputFragment.getViewModel().readingVisibleLd.postValue(hasFocus);
    }

    public ScoreInputFirstFocusListener(final ToeicScoreInputFragment inputFragment) {
        this.inputFragment = inputFragment;
    }
}
