/*
 * Click listener that calls emit on resultLd of the fragment's view model, which it looks up at
 * click time, whatever view was clicked.
 */
package app.score.listeners;

import android.view.View;

import jp.prideno.ecp.android.userpresentation.ui.score.ToeicScoreFragment;

public final class ToeicScoreClickListener implements View.OnClickListener {

    public final ToeicScoreFragment fragment;

    @Override
    public final void onClick(View view) {
        ToeicScoreFragment fragment = this.fragment;
        fragment.getViewModel().resultLd.emit();
    }

    public ToeicScoreClickListener(final ToeicScoreFragment fragment) {
        this.fragment = fragment;
    }
}
