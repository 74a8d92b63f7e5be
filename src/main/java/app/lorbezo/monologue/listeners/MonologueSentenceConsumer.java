/*
 * Builds the monologue dialog's view model from a loaded Monologue. It hides the presenter's view
 * and maps each sentence fragment to a SentenceFragmentViewModel holding getSentenceFragment and
 * the fragment's blank flag. It then bundles that list with sentenceJa into a MonologueViewModel
 * and sets it on the view.
 */
package app.lorbezo.monologue.listeners;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import lorbezo.fragment.SentenceFragment;
import lorbezo.monologue.Monologue;
import jp.evvovex.app.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.fragment.SentenceFragmentViewModel;

public final class MonologueSentenceConsumer implements io.reactivex.rxjava3.functions.Consumer<Monologue> {
    public final MonologueDialogPresenter presenter;

    @Override
    public void accept(Monologue monologue) {
        MonologueDialogPresenter presenter2 = this.presenter;
        Intrinsics.checkNotNullParameter(presenter2, "this$0");
        MonologueView view = presenter2.view;
        if (view != null) {
            // The view is hidden before the new view model is set on it.
            view.hide();
            MonologueView view2 = presenter2.view;
            if (view2 != null) {
                Intrinsics.checkNotNullExpressionValue(monologue, "monologue");
                Intrinsics.checkNotNullParameter(monologue, "monologue");
                Iterable<SentenceFragment> monologueIterable = monologue.sentenceFragments;
                Intrinsics.checkNotNullParameter(monologueIterable, "sentenceFragments");
                // Presized from CollectionsKt.collectionSizeOrDefault with 10 as the default. The list
                // still grows past that capacity if needed.
                ArrayList<SentenceFragmentViewModel> sentenceFragments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(monologueIterable, 10));
                // Fragments keep the Monologue's iteration order, so the list lines up index for
                // index with sentenceFragments; an empty monologue gives an empty list that is
                // still set on the view.
                for (SentenceFragment fragment : monologueIterable) {
                    Intrinsics.checkNotNullParameter(fragment, "sentenceFragment");
                    sentenceFragments.add(new SentenceFragmentViewModel(fragment.getSentenceFragment(), fragment.blank));
                }
                // sentenceJa is passed through as it is, next to the mapped list.
                MonologueViewModel monologueViewModel = new MonologueViewModel(sentenceFragments, monologue.sentenceJa);
                view2.setViewModel(monologueViewModel);
                return;
            }
            // Both reads of the view throw UninitializedPropertyAccessException when it is unset,
            // and then no view model is set.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public MonologueSentenceConsumer(MonologueDialogPresenter presenter) {
        this.presenter = presenter;
    }
}
