/*
 * Expands or collapses a phrase's commentary text with a 200 ms animation when its heading is
 * clicked. The phrase view model's selected flag is flipped to track which way to go.
 */
package dialogue.check.phrase.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.PhraseViewModel;

public final class ToggleAnimationClickListener implements View.OnClickListener {
    public final CommentaryHeadingViewHolder holder;
    public final PhraseViewModel viewModel;

    public ToggleAnimationClickListener(PhraseViewModel phraseViewModel, CommentaryHeadingViewHolder commentaryHeadingViewHolder) {
        this.viewModel = phraseViewModel;
        this.holder = commentaryHeadingViewHolder;
    }

    public final void onClick(View v) {
        PhraseViewModel viewModel = this.viewModel;
        CommentaryHeadingViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // The compound XOR flips selected and tests the new value: false becomes true and the
        // commentary expands, while true becomes false and it collapses.
        if (viewModel.selected ^= true) {
            // The animator runs from 0 to 1000 as a progress source, and the update listener
            // receives this animator together with the current and target heights.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1000.0f});
            // The target height is measured for the commentary at the text view's current width,
            // so both branches compute it the same way and differ only in their listeners.
            int targetHeight = holder.measureHeight(viewModel.commentary, holder.binding.commentaryText.getMeasuredWidth());
            int currentHeight = holder.binding.commentaryText.getMeasuredHeight();
            valueAnimator.addUpdateListener(new ExpandAnimatorListener(valueAnimator, holder, currentHeight, targetHeight));
            valueAnimator.addListener(new CommentaryExpandListener(holder));
            valueAnimator.setDuration(200);
            valueAnimator.start();
            return;
        }
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(new float[]{0.0f, 1000.0f});
        int targetHeight2 = holder.measureHeight(viewModel.commentary, holder.binding.commentaryText.getMeasuredWidth());
        int currentHeight2 = holder.binding.commentaryText.getMeasuredHeight();
        valueAnimator2.addUpdateListener(new CollapseAnimatorListener(valueAnimator2, holder, currentHeight2, targetHeight2));
        valueAnimator2.addListener(new CommentaryCollapseListener(holder));
        valueAnimator2.setDuration(200);
        valueAnimator2.start();
    }
}
