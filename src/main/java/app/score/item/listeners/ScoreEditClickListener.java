/*
 * Click listener that reads the ScoreItem bound to the holder's binding at click time and passes
 * it to the edit callback.
 */
package app.score.item.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ScoreEditClickListener implements View.OnClickListener {

    public final Function1 editListener;
    public final ScoreViewHolder viewModel;

    @Override
    public final void onClick(View view) {
        ScoreViewHolder holder = this.viewModel;
        Function1 onClickEditScore = this.editListener;
        ScoreViewHolder.ScoreItem score = holder.binding.scoreItem;
        // If nothing is bound yet, the click is ignored and the callback does not run.
        if (score != null) {
            onClickEditScore.invoke(score);
        }
    }

    public ScoreEditClickListener(final ScoreViewHolder scoreViewHolder, final Function1 editListener) {
        this.viewModel = scoreViewHolder;
        this.editListener = editListener;
    }
}
