/*
 * Asks the presenter's view to refresh itself on a click and changes nothing else; the presenter
 * is read from the fragment at click time, not at construction.
 */
package dialogue.check.phrase.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.TorneZoTrainingItemPhrasesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ViewRefreshClickListener implements View.OnClickListener {
    public final TorneZoTrainingItemPhrasesFragment fragment;

    public ViewRefreshClickListener(TorneZoTrainingItemPhrasesFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        TorneZoTrainingItemPhrasesFragment fragment = this.fragment;
        int i = TorneZoTrainingItemPhrasesFragment.TARGET_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TorneZoPhraseTrainingView view = fragment.getPresenter().view;
        // A presenter whose view has not been set yet makes the click throw
        // UninitializedPropertyAccessException rather than being ignored.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.refresh();
    }
}
