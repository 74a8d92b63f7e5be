/*
 * Forwards a click on a phrase row to an optional handler, passing the phrase view model captured
 * when the listener was built.
 */
package dialogue.check.phrase.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.PhraseViewModel;

public final class PhraseClickListener implements View.OnClickListener {
    public final PhraseClickHandler listener;
    public final PhraseViewModel viewModel;

    public PhraseClickListener(PhraseClickHandler phraseClickHandler, PhraseViewModel phraseViewModel) {
        this.listener = phraseClickHandler;
        this.viewModel = phraseViewModel;
    }

    public final void onClick(View it) {
        PhraseClickHandler phraseClickHandler = this.listener;
        PhraseViewModel viewModel = this.viewModel;
        // The view model must be non-null or this check throws; the handler may be null, and then
        // the click is ignored.
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        if (phraseClickHandler != null) {
            phraseClickHandler.onPhraseClick(viewModel);
        }
    }
}
